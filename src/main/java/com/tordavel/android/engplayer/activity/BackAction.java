/*
 * Action-bar home button for the lesson screen. It shows the back drawable, and a tap finishes the
 * LessonActivity it was built with.
 */
package com.tordavel.android.engplayer.activity;

import android.view.View;

import com.tordavel.android.engplayer.DrawableIds;
import com.markupartist.android.widget.ActionBar;

class BackAction implements ActionBar.Action {
	final LessonActivity activity;

	BackAction(LessonActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getDrawable() {
		return DrawableIds.back;
	}

	@Override
	public void performAction(View view) {
		activity.finish();
	}
}
