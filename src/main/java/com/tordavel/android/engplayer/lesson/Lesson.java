/*
 * One lesson entry. name is the base file name from which the mp3 and lrc names are built, and
 * sentences holds the parsed transcript once loaded. hasAudio and getAudioPath resolve the mp3
 * through LessonStorage, which must be initialised first.
 */
package com.tordavel.android.engplayer.lesson;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class Lesson implements Serializable {
	private String name;
	private String title;

	private ArrayList sentences = null;

	public String getTitle() {
		return title;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSentences(ArrayList sentences) {
		this.sentences = sentences;
	}

	public String getAudioPath() {
		return LessonStorage.getFilePath(getMp3Name());
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean hasAudio() {
		return LessonStorage.isAvailable(getMp3Name());
	}

	public ArrayList getSentences() {
		return sentences;
	}

	/**
	 * A lesson is ready only when both hold, for example "L01.mp3" is present in storage and the
	 * sentences list is set.
	 */
	public boolean isReady() {
		return hasAudio() && sentences != null;
	}

	public String getMp3Name() {
		return name + ".mp3";
	}

	public String getLrcName() {
		return name + ".lrc";
	}
}
