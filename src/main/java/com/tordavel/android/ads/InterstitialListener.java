package com.tordavel.android.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Runs b() on the interstitial from a() and forwards both a(int) and c() to the close listener.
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
	public void a() {
		// b() runs only when interstitial.a() returns true. Otherwise nothing happens here, and
		// the close listener is not notified from this path.
		if (interstitial.a()) {
		    interstitial.b();
		}
	}

	@Override
	public void a(int arg0) {
		// Same notification as c(), with the int argument ignored.
		closeListener.onAdClosed();
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
		closeListener.onAdClosed();
	}

	@Override
	public void d() {
	}
}
