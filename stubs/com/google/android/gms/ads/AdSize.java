// Stand-in for the ad service's banner sizes (com.google.android.gms.ads, not served by the registries).
package com.google.android.gms.ads;

public class AdSize {

	/** The smart banner: the screen's width. */
	public static final AdSize SMART_BANNER = new AdSize();
}
