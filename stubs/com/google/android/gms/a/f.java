// Stand-in for the analytics library's screen-view hit builder: a() builds the hit.
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public class f {
	public Map<String, String> a() {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("&t", "screenview");
		return hit;
	}
}
