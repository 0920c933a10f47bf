/*
 * Action-bar home button for the lesson list. It shows the exit drawable, and a tap asks UiUtils
 * to show the quit dialog over the LessonListActivity it holds.
 */
package com.tordavel.android.engplayer.activity;

import android.view.View;

import com.tordavel.android.engplayer.DrawableIds;
import com.tordavel.android.engplayer.UiUtils;
import com.markupartist.android.widget.ActionBar;

class ExitAction implements ActionBar.Action {
	final LessonListActivity activity;

	ExitAction(LessonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getDrawable() {
		return DrawableIds.exit;
	}

	@Override
	public void performAction(View view) {
		UiUtils.showQuitDialog(activity);
	}
}
