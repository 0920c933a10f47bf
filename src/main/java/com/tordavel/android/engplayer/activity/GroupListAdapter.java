/*
 * Feeds an ExpandableListView with lesson units as groups and each unit's lessons as children,
 * read from the unit list LessonManager returned when the adapter was built. Each row view is
 * inflated once and then recycled through a holder kept in the view's tag, so binding only sets
 * text and icons. Every group and child reports id 0 and hasStableIds is false, so the list cannot
 * use ids to follow rows across refreshes.
 */
package com.tordavel.android.engplayer.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordavel.android.engplayer.DrawableIds;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.lesson.Lesson;
import com.tordavel.android.engplayer.lesson.LessonManager;
import com.tordavel.android.engplayer.lesson.LessonUnit;

import java.util.ArrayList;

class GroupListAdapter extends BaseExpandableListAdapter {

    final GroupListFragment fragment;
    /**
     * Raw list taken once from LessonManager at construction; every lookup casts its elements to
     * LessonUnit, so any other element type throws ClassCastException.
     */
    private ArrayList groups;
    private LayoutInflater inflater;

    public GroupListAdapter(GroupListFragment fragment, LayoutInflater inflater) {
        super();
        this.fragment = fragment;
        this.groups = LessonManager.getInstance().getUnits();
        this.inflater = inflater;
    }

    /**
     * Two-level lookup: the unit at groupPosition, then that unit's lesson at childPosition; a
     * position out of range throws from the list's get.
     */
    public Lesson getChildItem(int groupPosition, int childPosition) {
        return (Lesson) (((LessonUnit) groups.get(groupPosition)).getLessons()).get(childPosition);
    }

    public LessonUnit getGroupItem(int groupPosition) {
        return (LessonUnit) groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupChildViewHolder holder;
        // A null convertView means no recycled row is offered, so a new row is inflated and its
        // holder stored in the tag; a recycled row brings back the holder set up here.
        if (convertView == null) {
            holder = new GroupChildViewHolder(this);
            convertView = inflater.inflate(LayoutIds.fragment_group_list_group, null);
            holder.title = (TextView) convertView.findViewById(ViewIds.tv_title);
            holder.status = (ImageView) convertView.findViewById(ViewIds.iv_status);
            convertView.setTag(holder);
        } else {
            holder = (GroupChildViewHolder) convertView.getTag();
        }

        Lesson lesson = getChildItem(groupPosition, childPosition);
        holder.title.setText(lesson.getTitle());
        // The icon tracks whether the lesson's audio is present: play when it is, download
        // otherwise.
        if (lesson.hasAudio())
            holder.status.setImageResource(DrawableIds.play);
        else
            holder.status.setImageResource(DrawableIds.download);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Called by the list to size each group; it re-reads the unit's lesson list on every call.
        return ((LessonUnit) groups.get(groupPosition)).getLessons().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder(this);
            convertView = inflater.inflate(LayoutIds.fragment_group_list_item, null);
            holder.title = (TextView) convertView.findViewById(ViewIds.tv_title);
            holder.indicator = (ImageView) convertView.findViewById(ViewIds.iv_indicator);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        LessonUnit unit = getGroupItem(groupPosition);
        holder.title.setText(unit.getName());
        holder.indicator.setVisibility(View.VISIBLE);
        // The indicator is set on every bind because a recycled row may still carry the icon for
        // the other expand state.
        holder.indicator.setImageResource((isExpanded ? DrawableIds.expanded : DrawableIds.collapsed));

        return convertView;

    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
