/*
 * Named group of lessons built by GroupedLessonParser. Its lesson list starts empty, and the
 * parser fills it through getLessons.
 */
package com.tordavel.android.engplayer.lesson;

import java.util.ArrayList;

public class LessonUnit {
	private String id;
	private String name;
	private ArrayList lessons = new ArrayList();

	public String getName() {
		return name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ArrayList getLessons() {
		return lessons;
	}

	public void setName(String name) {
		this.name = name;
	}
}
