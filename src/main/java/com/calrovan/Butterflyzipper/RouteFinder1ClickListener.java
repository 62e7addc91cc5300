/*
 * Only fixes the index at 1; the base class opens the page.
 */
package com.calrovan.Butterflyzipper;

/**
 * Promo tile of the main screen: opens the store page of the second listed app.
 */
public class RouteFinder1ClickListener extends RouteFinderClickListener {

	public RouteFinder1ClickListener(MainActivity activity) {
		super(activity, 1);
	}
}
