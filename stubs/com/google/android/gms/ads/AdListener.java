// Stand-in for the ad network library's listener: a() loaded, a(int) failed to load, b() opened,
// c() closed, d() left the app. Each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}
}
