// Stand-in for the ad network library's banner view: an empty view of the banner's size that
// fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdSize size;
	private String unitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		this.size = size;
	}

	public void setAdUnitId(String unitId) {
		this.unitId = unitId;
	}

	/** The stand-in only logs the request. */
	public void loadAd(AdRequest request) {
		// There is no check that the size and unit id are set; the library's AdView throws
		// IllegalStateException in loadAd when they are not.
		Log.i("AdView", "banner " + unitId + " requested");
	}

	public void destroy() {
		Log.i("AdView", "banner " + unitId + " destroyed");
	}

	public void pause() {
		Log.i("AdView", "banner " + unitId + " paused");
	}

	public void resume() {
		Log.i("AdView", "banner " + unitId + " resumed");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(size == null ? 0 : (int) (size.width * density),
				size == null ? 0 : (int) (size.height * density));
	}
}
