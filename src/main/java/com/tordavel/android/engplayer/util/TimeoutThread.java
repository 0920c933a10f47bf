/*
 * Starts a NetworkProbe, then polls every 100 ms until the probe sets connected or delay ms pass,
 * and sends message 1 if connected, else 0.
 */
package com.tordavel.android.engplayer.util;

import android.os.Handler;

class TimeoutThread extends Thread {
	private final Handler handler;
	private final int delay;
	volatile boolean connected = false;
	
	TimeoutThread(Handler handler, int delay) {
		this.handler = handler;
		this.delay = delay;
	}
	
	@Override public void run() {
		new NetworkProbe(this).start();
		try {
			int count = 0;
			// With delay 1000 the loop waits at most ten 100 ms sleeps before giving up.
			while (!connected && count < delay) {
				sleep(100);
				if (!connected) {
					count += 100;
				}
			}
		} catch (InterruptedException e) {
			// stop waiting; the current state is reported below
		} finally {
			if (connected) {
				handler.sendEmptyMessage(1);
			} else {
				handler.sendEmptyMessage(0);
			}			
		}
	}
}
