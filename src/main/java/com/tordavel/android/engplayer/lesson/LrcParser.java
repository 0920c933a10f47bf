/*
 * Parses an lrc transcript into LyricLine entries, one per non-blank line. Each entry holds the
 * time from between the first "[" and "]" and the trimmed text after it. parseStream starts a new
 * list on each call and returns false on any exception; parseText also returns false for an
 * unsupported encoding.
 */
package com.tordavel.android.engplayer.lesson;

import com.tordavel.android.engplayer.util.TimeFormat;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LrcParser {
	private ArrayList lines;

	public ArrayList getLines() {
		return lines;
	}

	public boolean parseStream(InputStream input, String encoding) {
		try {
			this.lines = new ArrayList();
			String content;
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					input, encoding));
			while ((content = reader.readLine()) != null) {

				if (content.trim().length() != 0) {
					// For example, "[00:01.50] Hello" hands "00:01.50" to parseTime and keeps
					// "Hello". A line without brackets makes substring throw and fails the whole
					// parse.
					String time = content.substring(content.indexOf("[") + 1,
							content.indexOf("]"));
					String text = content.substring(content.indexOf("]") + 1);

					LyricLine line = new LyricLine();
					line.setTime(TimeFormat.parseTime(time));
					line.setText(text.trim());

					lines.add(line);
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
}
