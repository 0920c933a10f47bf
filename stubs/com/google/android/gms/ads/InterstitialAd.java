// Stand-in for the ad network library's full-screen ad: a load reports loaded at once through
// the listener's a(), and showing reports closed at once through c(); nothing is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String unitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String unitId) {
		this.unitId = unitId;
	}

	/** Sets the listener. */
	public void a(AdListener listener) {
		this.listener = listener;
	}

	/** Loads the ad. */
	public void a(AdRequest request) {
		loaded = true;
		if (listener != null) {
			listener.a();
		}
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad; the stand-in closes it at once. */
	public void b() {
		Log.i("InterstitialAd", "interstitial " + unitId + " shown");
		loaded = false;
		if (listener != null) {
			listener.c();
		}
	}
}
