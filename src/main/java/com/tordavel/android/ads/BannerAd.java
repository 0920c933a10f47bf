/*
 * Declares the lifecycle calls a banner takes from its screen and the ad events it reports.
 */
package com.tordavel.android.ads;

/**
 * A banner made by AdProvider.createBanner; its owner pauses, resumes and destroys it with the
 * screen that shows it.
 */
public interface BannerAd {
	void resumeBanner();
	void pauseBanner();
	void destroyBanner();
	void onLoaded();
	void onOpened();
	void onLeftApp();
}
