/*
 * Reads content flags, a remote base URL and an ad unit id once from the manifest meta-data; App
 * holds the result in its static config field.
 */
package com.tordavel.android.engplayer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppConfig {
	public boolean hasGroup = false;
	public boolean hasImage = false;
	public boolean hasSummary = false;
	public String remoteBaseUrl = "";
	public String admobAdUnitId = "";
	
	public AppConfig(Context context) {
		// On any exception, including a null bundle, the error is logged and fields not yet set
		// keep their defaults; a missing boolean key reads false, a missing string key gives null.
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA | PackageManager.GET_ACTIVITIES);
			Bundle bundle = appInfo.metaData;
			this.hasGroup = bundle.getBoolean("HAS_GROUP");
			this.hasImage = bundle.getBoolean("HAS_IMAGE");
			this.hasSummary = bundle.getBoolean("HAS_SUMMARY");
			this.remoteBaseUrl = bundle.getString("REMOTE_BASE_URL");
			this.admobAdUnitId = bundle.getString("ADMOB_ADUNITID");
		} catch (Exception e) {
			UiUtils.logException(e);
		}
	}
}
