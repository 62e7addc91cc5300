/*
 * Only fixes the index at 2; the base class opens the page.
 */
package com.calrovan.Butterflyzipper;

/**
 * Promo tile of the main screen: opens the store page of the third listed app.
 */
public class VideoProjClickListener extends RouteFinderClickListener {

	public VideoProjClickListener(MainActivity activity) {
		super(activity, 2);
	}
}
