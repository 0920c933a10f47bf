/*
 * Sends one HTTP GET to a fixed host and, only if it returns without an exception, marks its
 * owning TimeoutThread as connected.
 */
package com.tordavel.android.engplayer.util;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class NetworkProbe extends Thread {
	final TimeoutThread owner;
	
	NetworkProbe(TimeoutThread owner) {
		this.owner = owner;
	}
	
	@Override public void run() {
		HttpGet request = new HttpGet("http://m.google.com");
		try {
			DefaultHttpClient client = new DefaultHttpClient();
			client.execute(request);
			owner.connected = true;
		} catch (Exception e) {
		}
	}
}
