// Stand-in for the ad service's banner view (com.google.android.gms.ads, not served by the
// registries): no network, shows nothing; a load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here, unlike the library, which needs them before loadAd.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Loads the banner: tells the listener set by then that it loaded. */
	public void loadAd(AdRequest request) {
		if (listener != null)
			listener.onAdLoaded();
	}
}
