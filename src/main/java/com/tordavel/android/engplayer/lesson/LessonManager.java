/*
 * Process-wide holder of the lesson list. init reads lessons.txt from assets, parses it flat or
 * grouped, and replaces the static instance; getInstance returns null until then. selectLesson
 * moves the current index, loads that lesson's lrc transcript on demand, and notifies listeners
 * only when the lesson is ready. The previous and next scans return the nearest lesson whose mp3
 * is present.
 */
package com.tordavel.android.engplayer.lesson;

import android.content.Context;

import com.tordavel.android.engplayer.UiUtils;
import com.tordavel.android.engplayer.util.TimeFormat;

import java.util.ArrayList;

public class LessonManager {
	private static LessonManager instance = null;

	private final ArrayList lessons;

	private final ArrayList units;
	private ArrayList listeners;
	/**
	 * Starts at 0, so getCurrentLesson returns the first lesson before any selection.
	 */
	private int currentIndex;

	private LessonManager(ArrayList units, ArrayList lessons) {
		this.units = units;
		this.lessons = lessons;
		this.listeners = new ArrayList();
	}

	public static LessonManager getInstance() {
		return instance;
	}

	public static void init(Context context, boolean hasGroup) {
		try {
			String content = TimeFormat.readAsset(context, "lessons.txt");
			// Flat mode gets an empty unit list rather than null.
			if (!hasGroup) {
				LessonParser parser = new LessonParser();
				if (parser.parse(content)) {
					instance = new LessonManager(new ArrayList(0),
							parser.getLessons());
				} else {
					throw new Exception("Error occured while getting lesson list");
				}
			} else {
				UiUtils.logDebug("-----Metadata: hasGroup =" + hasGroup);
				GroupedLessonParser parser = new GroupedLessonParser();
				if (parser.parse(content)) {
					instance = new LessonManager(parser.getUnits(),
							parser.getLessons());
				} else {
					throw new Exception("Error occured while getting lesson list");
				}
			}
		} catch (Exception e) {
			UiUtils.logException(e);
			// sneakyThrow rethrows the original exception unchecked. On failure, instance keeps
			// whatever value it had before.
			throw sneakyThrow(e);
		}
	}

	public void selectLesson(Context context, int index) {
		try {
			// An out-of-range index throws before currentIndex changes. A later failure, though,
			// leaves currentIndex already set to the new lesson.
			if (index >= 0 && index < lessons.size()) {
				currentIndex = index;
			} else {
				throw new Exception("Invalid index : " + index);
			}
			Lesson lesson = getCurrentLesson();
			// The lrc asset is read only while the lesson is not ready. A parse that returns false
			// leaves sentences null, so the next check throws "Lesson is not ready".
			if (!lesson.isReady()) {
				try {
					String content = TimeFormat.readAsset(context, lesson.getLrcName());
					LrcParser parser = new LrcParser();
					if (parser.parse(content)) {
						lesson.setSentences(parser.getLines());
					}
				} catch (Exception e) {
					UiUtils.logException(e);
					throw new Exception(e.getMessage());
				}
			}
			// This check also fails when the mp3 is missing, since isReady includes hasAudio.
			if (!lesson.isReady()) {
				throw new Exception("Lesson is not ready: " + lesson.getTitle());
			}
			notifyListeners();
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	public int indexOf(Lesson lesson) {
		for (int i = 0; i < lessons.size(); i++) {
			// Compares by identity, not equals, and returns -1 when the object is not in the list.
			if (lesson == lessons.get(i)) {
				return i;
			}
		}
		return -1;
	}

	public Lesson getLesson(int index) {
		return (Lesson) lessons.get(index);
	}

	public void addListener(LessonListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public ArrayList getUnits() {
		return units;
	}

	public void removeListener(LessonListener listener) {
		listeners.remove(listener);
	}

	public int getLessonCount() {
		return lessons.size();
	}

	public Lesson getCurrentLesson() {
		return (Lesson) lessons.get(currentIndex);
	}

	public int findPreviousReady() {
		if (currentIndex != 0) {
			// Scans backwards from the lesson before the current one. For example, with the
			// current lesson at 3 and audio only at 1 it returns 1; with the current lesson at 0
			// it returns -1. findNextReady below scans forward the same way.
			for (int i = currentIndex - 1; i >= 0; i--) {
				Lesson item = getLesson(i);
				if (item.hasAudio()) {
					return i;
				}
			}
		}
		return -1;
	}

	public int findNextReady() {
		if (currentIndex < lessons.size() - 1) {
			for (int i = currentIndex + 1; i < lessons.size(); i++) {
				Lesson item = getLesson(i);
				if (item.hasAudio()) {
					return i;
				}
			}
		}
		return -1;
	}

	private void notifyListeners() {
		for (LessonListener listener : (ArrayList<LessonListener>) listeners) {
			listener.onLessonChanged(getCurrentLesson());
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
