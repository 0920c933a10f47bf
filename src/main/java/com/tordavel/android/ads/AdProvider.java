package com.tordavel.android.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Ad network abstraction. App.getAdProvider always hands out an AdMobProvider, so callers only
 * depend on this interface.
 */
public interface AdProvider {
	/*
	 * Call this function to let your ad displayed as a full-screen interstitial.
	 * */
	void showInterstitial(Context context, AdClosedListener closeListener);
	
	/*
	 * Call this function to let your ad displayed as a banner.
	 * */
	BannerAd createBanner(Context context, LinearLayout adContainer);
}
