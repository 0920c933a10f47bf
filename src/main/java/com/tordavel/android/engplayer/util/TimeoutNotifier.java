/*
 * Starts a background check that reports connectivity to the handler within timeout milliseconds.
 */
package com.tordavel.android.engplayer.util;

import android.os.Handler;

public class TimeoutNotifier {
	public static void start(Handler handler, int timeout) {
		new TimeoutThread(handler, timeout).start();
	}
}
