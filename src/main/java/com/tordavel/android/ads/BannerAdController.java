/*
 * Forwards resume, pause and destroy to the single AdView it wraps, for the caller to drive from
 * its own lifecycle; the load, open and leave-app callbacks do nothing.
 */
package com.tordavel.android.ads;

import com.google.android.gms.ads.AdView;

class BannerAdController implements BannerAd {
	private final AdView adView;
	final AdMobProvider provider;
	
	BannerAdController(AdMobProvider provider, AdView adView) {
		this.provider = provider;
		this.adView = adView;
	}
	@Override
	public void resumeBanner() {
		adView.resume();
	}
	@Override
	public void pauseBanner() {
		adView.pause();
	}
	@Override
	public void destroyBanner() {
		adView.destroy();
	}
	@Override
	public void onLoaded() {}
	@Override
	public void onOpened() {}
	@Override
	public void onLeftApp() {}
}
