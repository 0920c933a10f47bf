// Stand-in for the ad network library's ad request, as built by d_2.a(); it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
	AdRequest() {
	}
}
