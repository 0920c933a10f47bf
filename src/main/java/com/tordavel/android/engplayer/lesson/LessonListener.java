package com.tordavel.android.engplayer.lesson;

/**
 * Called by LessonManager after a successful selectLesson, passing the new current lesson.
 */
public abstract interface LessonListener {
   public abstract void onLessonChanged(Lesson lesson);
}
