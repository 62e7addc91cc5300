/*
 * Reuses the base box handler; only the preference key differs.
 */
package com.calrovan.Butterflyzipper;

/**
 * Network-name box: keeps its state under "netcheck".
 */
public class NetCheckListener extends DateCheckListener {

	public NetCheckListener(Settings1 settings) {
		super(settings, "netcheck");
	}
}
