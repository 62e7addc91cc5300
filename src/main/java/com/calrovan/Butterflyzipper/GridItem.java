/*
 * Pair of an app's title and decoded icon bitmap, built by LoadAppsTask for the apps grid.
 */
package com.calrovan.Butterflyzipper;

import android.graphics.Bitmap;

/**
 * One app of the apps dialog's grid.
 */
public class GridItem {

	private String title;
	private Bitmap icon;

	public GridItem(String title, Bitmap icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public Bitmap getIcon() {
		return icon;
	}
}
