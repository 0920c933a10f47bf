/*
 * Builds AdMob ads, reading each ad unit id from the app's manifest meta-data. createBanner adds a
 * banner view to the given container, starts its load and returns a BannerAdController for resume,
 * pause and destroy. showInterstitial only starts a load. The InterstitialListener it attaches
 * shows the ad once loaded and reports a close or a failed load to the caller's AdClosedListener.
 */
package com.tordavel.android.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobProvider implements AdProvider {
	/**
	 * Returns an empty string if the lookup throws, including when the app has no meta-data
	 * bundle, and null if the bundle exists but lacks the key.
	 */
	private String readMetaString(Context context, String metaName) {
		String aduid = "";
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES); 
			aduid = appInfo.metaData.getString(metaName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return aduid;
	}
	
	@Override
	public BannerAd createBanner(Context context, LinearLayout ad_container) {
		AdView adView = new AdView(context); 
	    adView.setAdSize(AdSize.BANNER); 
	    adView.setAdUnitId(readMetaString(context, "ADMOB_ADUNITID_BANNER"));
	    ad_container.addView(adView);
	    adView.loadAd(new AdRequest.Builder().build());
		return new BannerAdController(this, adView);
	}

	@Override
	public void showInterstitial(final Context context, final AdClosedListener closeListener) {
		final InterstitialAd interstitial = new InterstitialAd(context);
	    interstitial.setAdUnitId(readMetaString(context, "ADMOB_ADUNITID_FULLSCREEN"));
	    InterstitialListener interstitialListener = new InterstitialListener(this, interstitial, closeListener);
	    // The listener is attached before loadAd so the load result reaches it.
	    interstitial.setAdListener(interstitialListener);
	    interstitial.loadAd(new AdRequest.Builder().build());
	}

}
