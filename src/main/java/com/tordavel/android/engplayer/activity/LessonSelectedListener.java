/*
 * Host callbacks for a lesson picked either from the flat list or from the unit tree.
 */
package com.tordavel.android.engplayer.activity;

public interface LessonSelectedListener {
    public void selectLesson(int position);

    public void selectChildLesson(int groupPosition, int childPosition);
}
