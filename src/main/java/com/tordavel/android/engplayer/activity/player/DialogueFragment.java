/*
 * Ties a sentence ListView to LessonManager's current lesson. The fragment is a lesson listener
 * for as long as its view exists, and each refresh pulls the current lesson's sentences into
 * DialogueAdapter.
 */
package com.tordavel.android.engplayer.activity.player;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.lesson.Lesson;
import com.tordavel.android.engplayer.lesson.LessonListener;
import com.tordavel.android.engplayer.lesson.LessonManager;

/**
 * Lists all sentences of the current lesson, and refreshes on lesson change and in onStart().
 */
public class DialogueFragment extends Fragment implements LessonListener {

    private ListView listView;
    private DialogueAdapter adapter;

    public DialogueFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_dialogue_list, container, false);
        listView = (ListView) view.findViewById(ViewIds.dialogueList);
        listView.setCacheColorHint(Color.TRANSPARENT);
        adapter = new DialogueAdapter(this, inflater);
        listView.setAdapter(adapter);

        // Removed again in onDestroyView(), and the two must stay paired.
        LessonManager.getInstance().addListener(this);

        return view;
    }

    @Override
    public void onLessonChanged(Lesson lesson) {
        refreshDialogue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pulls the current lesson on every start, so the list is filled on first display without
        // waiting for a lesson change event.
        refreshDialogue();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super means no lesson events reach the fragment while its list view
        // is being torn down.
        LessonManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    public void refreshDialogue() {

        // getCurrentLesson must return a lesson here, since isReady is called on it directly.
        Lesson lesson = LessonManager.getInstance().getCurrentLesson();

        // A lesson that is not ready changes nothing, so the list keeps whatever sentences it
        // showed before.
        if (lesson.isReady()) {

            // Set sentences
            adapter.setSentences(lesson.getSentences());
            // Update view
            adapter.notifyDataSetChanged();
        }
    }

}
