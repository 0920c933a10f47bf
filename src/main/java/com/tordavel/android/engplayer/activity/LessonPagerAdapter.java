/*
 * Supplies LessonFragment's two pages. getItem creates a PlayerFragment or a DialogueFragment and
 * records it on the owning fragment, and getPageTitle returns the matching string resource in
 * upper case.
 */
package com.tordavel.android.engplayer.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tordavel.android.engplayer.StringIds;
import com.tordavel.android.engplayer.activity.player.DialogueFragment;
import com.tordavel.android.engplayer.activity.player.PlayerFragment;

import java.util.Locale;

class LessonPagerAdapter extends FragmentPagerAdapter {
	final LessonFragment fragment;

	public LessonPagerAdapter(LessonFragment fragment, FragmentManager fm) {
		super(fm);
		this.fragment = fragment;
	}

	/**
	 * FragmentPagerAdapter calls this only when the manager has no fragment for the position yet,
	 * so the stored references are set when a page is first created.
	 */
	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			fragment.playerFragment = new PlayerFragment();
			return fragment.playerFragment;
		// Any position other than 0 falls through to the transcript page.
		case 1:
		default:
			fragment.transcriptFragment = new DialogueFragment();
			return fragment.transcriptFragment;
		}
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = null;
		Locale locale = Locale.getDefault();
		switch (position) {
		case 0:
			title = fragment.getString(StringIds.title_fragment_player).toUpperCase(locale);
			break;
		case 1:
			title = fragment.getString(StringIds.title_fragment_transcript).toUpperCase(locale);
			break;
		}
		return title;
	}
}
