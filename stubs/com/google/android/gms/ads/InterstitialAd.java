// Stand-in for the ad network library's full-screen ad: a load reports loaded at once through
// the listener's onAdLoaded(), and showing reports closed at once through onAdClosed(); nothing is
// fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String unitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null) {
			// Called before loadAd returns; the library calls it later, once an ad arrives.
			listener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** The stand-in closes the ad at once. */
	public void show() {
		Log.i("InterstitialAd", "interstitial " + unitId + " shown");
		loaded = false;
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
