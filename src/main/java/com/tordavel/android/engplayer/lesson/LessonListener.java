/*
 * LessonManager calls this on each registered listener after a lesson is selected successfully.
 */
package com.tordavel.android.engplayer.lesson;

public interface LessonListener {
   void onLessonChanged(Lesson lesson);
}
