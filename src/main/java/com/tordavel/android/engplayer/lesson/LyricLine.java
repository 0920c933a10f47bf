/*
 * One timed transcript line: the time from TimeFormat.parseTime and the text that follows the
 * bracketed time.
 */
package com.tordavel.android.engplayer.lesson;

public class LyricLine {
	private long time;
	private String text;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
