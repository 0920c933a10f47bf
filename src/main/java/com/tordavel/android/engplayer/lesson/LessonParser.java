/*
 * Parses the flat lesson index, one lesson per non-blank line in the form "id - title". parse
 * encodes the string as UTF-8, and parseStream returns false on any exception.
 */
package com.tordavel.android.engplayer.lesson;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LessonParser {
	private ArrayList lessons = new ArrayList();

	public ArrayList getLessons() {
		return lessons;
	}

	public boolean parseStream(InputStream input, String encoding) {
		try {
			String content;
			BufferedReader reader = new BufferedReader(new InputStreamReader(input, encoding));
			while ((content = reader.readLine()) != null) {

				if (content.trim().length() > 0) {
					// Splits at the first " - ", and the + 3 skips that separator, so "L01 - Hello
					// there" gives name "L01" and title "Hello there". A line without the
					// separator makes substring throw and fails the whole parse.
					String id = content.substring(0, content.indexOf(" - "));
					String title = content.substring(content.indexOf(" - ") + 3);

					Lesson lesson = new Lesson();
					lesson.setName(id.trim());
					lesson.setTitle(title.trim());

					lessons.add(lesson);
				}
			}
			reader.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public boolean parse(String content) {
		return parseText(content, "UTF-8");
	}

	public boolean parseText(String text, String encoding) {
		try {
			InputStream input = new ByteArrayInputStream(text.getBytes(encoding));
			return parseStream(input, encoding);
		} catch (Exception e) {
		}
		return false;
	}
}
