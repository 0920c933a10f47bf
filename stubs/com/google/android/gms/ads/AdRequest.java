// Stand-in for the ad network library's ad request, as built by AdRequest.Builder.build(); it
// carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
	AdRequest() {
	}

	/** Builds a request. */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
