package com.tordavel.android.ads;

/**
 * Called by InterstitialListener from both onAdFailedToLoad and onAdClosed, so the caller
 * continues on either path and cannot tell which one ended the ad.
 */
public interface AdClosedListener {
	void onAdClosed();
}
