/*
 * Shows the unit-and-lesson tree in an ExpandableListView and passes a tapped lesson's group and
 * child positions to the host activity. onAttach binds the activity as the LessonSelectedListener,
 * onCreateView wires the adapter and the child click listener, and refresh() lets outside code
 * redraw the rows after lesson data changes.
 */
package com.tordavel.android.engplayer.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.ViewIds;

public class GroupListFragment extends Fragment implements ExpandableListView.OnChildClickListener, Refreshable {
    private LessonSelectedListener listener;
    private ExpandableListView expandableList;
    private GroupListAdapter adapter;

    public GroupListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate
        View view = inflater.inflate(LayoutIds.fragment_group_list, container, false);

        // Setup lesson list in fragment
        expandableList = (ExpandableListView) view.findViewById(ViewIds.lessonList);
        expandableList.setCacheColorHint(Color.TRANSPARENT);
        adapter = new GroupListAdapter(this, inflater);
        expandableList.setAdapter(adapter);
        expandableList.setClickable(true);
        expandableList.setOnChildClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Turns a host that does not implement LessonSelectedListener into an attach-time
            // failure with a readable message.
            listener = (LessonSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement LessonSelectedListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (listener != null)
            listener.selectChildLesson(groupPosition, childPosition);
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void refresh() {
        // adapter is created in onCreateView, so this must not be called before the view exists.
        adapter.notifyDataSetChanged();
    }
}
