/*
 * Robolectric tests of Settings1: each box stores its own key and is restored on a new screen, the
 * lock box starts and stops LockService, tiles open MainActivity's first three apps, and the
 * loading dialog gives way to the interstitial.
 */
package com.calrovan.Butterflyzipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.calrovan.lovezipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Settings1Test {

	@Test
	public void boxesKeepTheirStatesAndTheLockBoxRunsTheLockService() {
		int[] boxes = { R.id.lockcheck, R.id.datecheck, R.id.timecheck, R.id.netcheck };
		String[] keys = { "lockcheck", "datecheck", "timecheck", "netcheck" };
		ActivityController<Settings1> first = Robolectric.buildActivity(Settings1.class).setup();
		Settings1 settings = first.get();
		for (int i = 0; i < boxes.length; i++) {
			// performClick toggles each unchecked box on, which fires its listener.
			settings.findViewById(boxes[i]).performClick();
			assertTrue(keys[i], settings.prefs.getBoolean(keys[i], false));
		}
		// Only the lock box starts a service, so the next started one is LockService.
		assertEquals(LockService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
		first.destroy();

		// A new instance reads the stored flags, so every box should start checked.
		ActivityController<Settings1> second = Robolectric.buildActivity(Settings1.class).setup();
		settings = second.get();
		for (int box : boxes)
			assertTrue(((CheckBox) settings.findViewById(box)).isChecked());
		settings.findViewById(R.id.lockcheck).performClick();
		// Unchecking stores false and stops the service.
		assertFalse(settings.prefs.getBoolean("lockcheck", true));
		assertEquals(LockService.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());
		second.destroy();
	}

	@Test
	public void tilesOpenTheMainScreensFirstThreeApps() {
		ActivityController<Settings1> controller = Robolectric.buildActivity(Settings1.class).setup();
		Settings1 settings = controller.get();
		// A bare MainActivity, never set up, is enough here because the test only reads its
		// package array.
		String[] apps = new MainActivity().appPackages;
		int[] tiles = { R.id.routefinderlay, R.id.routefinderlay1, R.id.videoprojlay };
		for (int i = 0; i < tiles.length; i++) {
			settings.findViewById(tiles[i]).performClick();
			assertEquals("market://details?id=" + apps[i], shadowOf(settings).getNextStartedActivity().getDataString());
		}
		controller.destroy();
	}

	@Test
	public void loadingDialogGivesWayToTheInterstitial() throws Exception {
		Settings1 settings = Robolectric.buildActivity(Settings1.class).setup().get();
		// Kept to compare identity once the ad has been shown and closed.
		Object firstAd = ReflectionHelpers.getField(settings, "interstitialAd");
		assertTrue(settings.loadingDialog.isShowing());
		// LoadAdsRunnable sleeps 3 seconds; this waits up to 10 (100 × 100 ms), idling the looper
		// so its posted dismissal runs.
		for (int i = 0; i < 100 && settings.loadingDialog.isShowing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(settings.loadingDialog.isShowing());
		// Shown: the ad was closed, and its listener loaded the next one.
		assertNotSame(firstAd, ReflectionHelpers.getField(settings, "interstitialAd"));
	}
}
