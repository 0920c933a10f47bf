// Stand-in for the ad network library's request builder: a() builds the request.
package com.google.android.gms.ads;

public final class d_2 {
	public AdRequest a() {
		return new AdRequest();
	}
}
