/*
 * Page-change listener attached by LessonFragment. All three callbacks are empty, so scrolling and
 * page selection trigger nothing beyond the ViewPager's own handling.
 */
package com.tordavel.android.engplayer.activity;

import android.support.v4.view.ViewPager;

class LessonPageListener implements ViewPager.OnPageChangeListener {
	final LessonFragment fragment;

	LessonPageListener(LessonFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
	}
}
