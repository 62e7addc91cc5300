/*
 * Asks ConnectivityManager for the active network and treats having none as offline.
 */
package com.calrovan.Butterflyzipper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the active network is connected.
 */
public class NetworkChecker {

	Context context;

	public NetworkChecker(Context context) {
		this.context = context;
	}

	public boolean isConnected() {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when nothing is active, so the null check comes first.
		return info != null && info.isConnected();
	}
}
