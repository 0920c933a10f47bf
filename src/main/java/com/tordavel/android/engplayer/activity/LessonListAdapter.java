/*
 * Backs a flat ListView with every lesson in LessonManager, asking the manager for the count and
 * for each item on every call instead of keeping its own copy. Each row is recycled through a
 * LessonViewHolder stored in the view's tag.
 */
package com.tordavel.android.engplayer.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordavel.android.engplayer.DrawableIds;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.lesson.Lesson;
import com.tordavel.android.engplayer.lesson.LessonManager;

class LessonListAdapter extends BaseAdapter {

    final LessonListFragment fragment;
    private LayoutInflater inflater;

    public LessonListAdapter(LessonListFragment fragment, LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public int getCount() {
        // Read on each call, so notifyDataSetChanged picks up lessons the manager has added or
        // removed.
        return LessonManager.getInstance().getLessonCount();
    }

    @Override
    public Object getItem(int position) {
        return LessonManager.getInstance().getLesson(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        LessonViewHolder holder;
        if (view == null) {
            holder = new LessonViewHolder(this);
            view = inflater.inflate(LayoutIds.fragment_lesson_list_item, null);
            holder.title = (TextView) view.findViewById(ViewIds.title);
            holder.status = (ImageView) view.findViewById(ViewIds.status);
            view.setTag(holder);
        } else {
            holder = (LessonViewHolder) view.getTag();
        }

        Lesson lesson = (Lesson) getItem(position);
        // Rows are numbered from 1: position 0 shows as "1, " followed by the lesson title.
        holder.title.setText("" + (position + 1) + ", " + lesson.getTitle());

        // Play icon when the lesson has its audio, download icon otherwise.
        if (lesson.hasAudio())
            holder.status.setImageResource(DrawableIds.play);
        else
            holder.status.setImageResource(DrawableIds.download);

        return view;
    }

}
