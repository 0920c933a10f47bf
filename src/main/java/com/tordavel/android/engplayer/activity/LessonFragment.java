/*
 * Two-page lesson view. onCreateView inflates a ViewPager and gives it a LessonPagerAdapter, which
 * builds the player page at position 0 and the transcript page at 1 and stores each one in
 * playerFragment or transcriptFragment. A LessonPageListener is attached, but its callbacks do
 * nothing.
 */
package com.tordavel.android.engplayer.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordavel.android.engplayer.LayoutIds;
import com.tordavel.android.engplayer.ViewIds;
import com.tordavel.android.engplayer.activity.player.DialogueFragment;
import com.tordavel.android.engplayer.activity.player.PlayerFragment;

public class LessonFragment extends Fragment {

	private ViewPager viewPager;

	PlayerFragment playerFragment;
	DialogueFragment transcriptFragment;

	private LessonPagerAdapter pagerAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.fragment_lesson, container, false);

		viewPager = (ViewPager) view.findViewById(ViewIds.viewpager);

		// The adapter gets the activity's support fragment manager, not this fragment's child
		// manager, so the pages are added at activity level.
		pagerAdapter = new LessonPagerAdapter(this, getActivity().getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(new LessonPageListener(this));

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
}
