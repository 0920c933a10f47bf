package com.tordavel.android.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the interstitial once it has loaded, and forwards both a failed load and a close to the
 * close listener.
 */
class InterstitialListener extends AdListener {
	private final InterstitialAd interstitial;
	private final AdClosedListener closeListener;
	final AdMobProvider provider;
	
	InterstitialListener(AdMobProvider provider, InterstitialAd interstitial, AdClosedListener closeListener) {
	    this.provider = provider;
		this.interstitial = interstitial;
		this.closeListener = closeListener;
	}

	@Override
	public void onAdLoaded() {
		// show() runs only when interstitial.isLoaded() returns true. Otherwise nothing happens
		// here, and the close listener is not notified from this path.
		if (interstitial.isLoaded()) {
		    interstitial.show();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Same notification as onAdClosed(), with the error code ignored.
		closeListener.onAdClosed();
	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onAdClosed() {
		closeListener.onAdClosed();
	}

	@Override
	public void onAdLeftApplication() {
	}
}
