/*
 * Shows all lessons in a single list and reports a tapped row's position to the host activity
 * through LessonSelectedListener. onAttach checks that the host implements that interface,
 * onCreateView builds the adapter and the click wiring, and refresh() redraws the rows after
 * lesson data changes.
 */
package com.tordavel.android.engplayer.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.ViewIds;

public class LessonListFragment extends Fragment implements AdapterView.OnItemClickListener, Refreshable {
    private LessonSelectedListener listener;
    private ListView listView;
    private LessonListAdapter adapter;

    public LessonListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate
        View view = inflater.inflate(LayoutIds.fragment_lesson_list, container, false);

        // Setup lesson list in fragment
        listView = (ListView) view.findViewById(ViewIds.lessonList);
        // A transparent cache color hint, so scrolling does not paint a solid color behind the rows.
        listView.setCacheColorHint(Color.TRANSPARENT);
        // Gives the rows a solid white backdrop, which shows through the transparent cache hint
        // set above.
        listView.setBackgroundColor(Color.WHITE);
        adapter = new LessonListAdapter(this, inflater);
        listView.setAdapter(adapter);
        listView.setClickable(true);
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (LessonSelectedListener) activity;
        } catch (ClassCastException e) {
            // Turns a host that does not implement LessonSelectedListener into an attach-time
            // failure with a readable message.
            throw new ClassCastException(activity.toString() + " must implement LessonSelectedListener");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position passed on is the adapter position, which is also the index the adapter uses
        // to read the lesson from LessonManager.
        if (listener != null)
            listener.selectLesson(position);
    }

    @Override
    public void refresh() {
        // adapter exists only after onCreateView, so this must not be called before the view is
        // built.
        adapter.notifyDataSetChanged();
    }
}
