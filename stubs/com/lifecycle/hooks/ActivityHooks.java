// Stand-in for an outside activity-lifecycle hook library: it logs each pause and resume.
package com.lifecycle.hooks;

import android.app.Activity;
import android.util.Log;

public final class ActivityHooks {
	private ActivityHooks() {
	}

	public static void onPause(Activity activity) {
		Log.i("ActivityHooks", "pause " + activity.getClass().getSimpleName());
	}

	public static void onResume(Activity activity) {
		Log.i("ActivityHooks", "resume " + activity.getClass().getSimpleName());
	}
}
