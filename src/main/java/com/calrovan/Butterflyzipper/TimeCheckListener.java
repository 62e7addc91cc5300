/*
 * Reuses the base box handler; only the preference key differs.
 */
package com.calrovan.Butterflyzipper;

/**
 * Time box: keeps its state under "timecheck".
 */
public class TimeCheckListener extends DateCheckListener {

	public TimeCheckListener(Settings1 settings) {
		super(settings, "timecheck");
	}
}
