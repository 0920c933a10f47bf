/*
 * Caches a lesson row's title and status views so LessonListAdapter can rebind recycled rows.
 */
package com.tordavel.android.engplayer.activity;

import android.widget.ImageView;
import android.widget.TextView;

final class LessonViewHolder {

    public TextView title;
    public ImageView status;
    
    final LessonListAdapter adapter;

    LessonViewHolder(LessonListAdapter adapter) {
        this.adapter = adapter;
    }

}
