/*
 * Waits three seconds off the main thread, then hands back to Settings1's UI thread, where dialogs
 * and ads may be touched.
 */
package com.calrovan.Butterflyzipper;

/**
 * Runs on its own thread: gives the interstitial a few seconds to load, then, on the main thread,
 * closes the loading dialog and shows the ad.
 */
public class LoadAdsRunnable implements Runnable {

	Settings1 settings;

	public LoadAdsRunnable(Settings1 settings) {
		this.settings = settings;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
		}
		// Dismiss and show must run on the main thread, not on this sleeping one.
		settings.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A screen closed meanwhile has lost its dialog's window.
				if (settings.isDestroyed())
					return;
				// Dismissing first clears the loading dialog before the ad appears.
				settings.loadingDialog.dismiss();
				settings.showInterstitial();
			}
		});
	}
}
