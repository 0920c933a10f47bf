/*
 * Parses the grouped lesson index. Each non-blank header line "id-name" starts a LessonUnit, and
 * the lines right after it that begin with "#" become Lessons, added both to that unit and to one
 * flat list. parse and parseText encode the string and feed it to parseStream, which returns false
 * on any exception.
 */
package com.tordavel.android.engplayer.lesson;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class GroupedLessonParser {
	private ArrayList units = new ArrayList();
	private ArrayList lessons = new ArrayList();

	public ArrayList getLessons() {
		return lessons;
	}

	public boolean parseStream(InputStream input, String encoding) {
		try {
			String content;
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					input, encoding));
			while ((content = reader.readLine()) != null) {

				if (content.trim().length() > 0) {
					// Splits at the first hyphen, so "U1-Greetings" gives id "U1" and name
					// "Greetings". A header without a hyphen makes indexOf return -1, substring
					// throws, and the whole parse returns false.
					String unitId = content.substring(0, content.indexOf("-"));
					String unitName = content.substring(content.indexOf("-") + 1);

					LessonUnit unit = new LessonUnit();
					unit.setId(unitId);
					unit.setName(unitName);

					content = reader.readLine();
					while (content != null && content.startsWith("#")) {
						// Takes the text between "#" and the first space as the id and the rest as
						// the title, so "#L01 Hello there" gives name "L01" and title "Hello
						// there". A line with no space throws and fails the parse.
						String id = content.substring(1, content.indexOf(" "));
						String title = content.substring(content.indexOf(" ") + 1);

						Lesson lesson = new Lesson();
						lesson.setName(id.trim());
						lesson.setTitle(title.trim());

						// The same object goes into both lists, so LessonManager.indexOf can find
						// a unit's lesson by identity.
						lessons.add(lesson);
						unit.getLessons().add(lesson);

						content = reader.readLine();
					}

					units.add(unit);
				}
			}
			reader.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public boolean parse(String content) {
		return parseText(content, "UTF-8");
	}

	public boolean parseText(String text, String encoding) {
		try {
			InputStream input = new ByteArrayInputStream(
					text.getBytes(encoding));
			return parseStream(input, encoding);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public ArrayList getUnits() {
		return units;
	}
}
