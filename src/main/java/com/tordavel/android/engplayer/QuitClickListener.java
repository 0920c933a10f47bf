/*
 * Positive-button handler for the quit dialog; it ends the whole process through UiUtils.exitApp,
 * using the activity it was built with.
 */
package com.tordavel.android.engplayer;

import android.app.Activity;
import android.content.DialogInterface;

class QuitClickListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	QuitClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		UiUtils.exitApp(this.activity);
	}
}
