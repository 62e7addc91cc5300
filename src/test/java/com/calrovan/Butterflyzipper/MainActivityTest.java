/*
 * Robolectric tests of MainActivity's click paths: tiles and the apps grid open market: pages,
 * falling back to the web page when only a browser handles it; the settings button goes through
 * the permission dialog; back opens the apps dialog online and closes the screen offline.
 */
package com.calrovan.Butterflyzipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.GridView;

import com.calrovan.lovezipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	Application app = RuntimeEnvironment.getApplication();

	MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each check sees only the page the
	 * last click opened.
	 */
	String nextPage(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void tilesOpenTheirAppsStorePagesOnTheWebWithoutAStore() {
		MainActivity main = start();
		int[] tiles = { R.id.routefinderlay, R.id.routefinderlay1, R.id.videoprojlay };
		for (int i = 0; i < tiles.length; i++) {
			main.findViewById(tiles[i]).performClick();
			assertEquals("market://details?id=" + main.appPackages[i], nextPage(main));
		}

		// With checkActivities on, starting an intent nothing resolves throws, so the market: page
		// cannot open and the web fallback is used.
		shadowOf(app).checkActivities(true);
		String web = "https://play.google.com/store/apps/details?id=" + main.appPackages[0];
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only the web URL gets a handler, so it is the page expected to start.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		main.findViewById(R.id.routefinderlay).performClick();
		assertEquals(web, nextPage(main));
	}

	@Test
	public void settingsButtonAsksForTheOverlayPermissionUntilItIsGranted() {
		// Without the permission, the settings button shows the confirm dialog instead of
		// Settings1.
		ShadowSettings.setCanDrawOverlays(false);
		MainActivity main = start();
		main.findViewById(R.id.setbut).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());
		assertEquals("package:" + app.getPackageName(), request.intent.getDataString());
		// 9876 is the value DialogProceedListener passes as MainActivity.overlayRequestCode.
		assertEquals(9876, request.requestCode);

		ShadowSettings.setCanDrawOverlays(true);
		// Returning with the permission now granted makes MainActivity open Settings1 itself.
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertEquals(Settings1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Once granted, the button opens Settings1 directly, with no dialog.
		main.findViewById(R.id.setbut).performClick();
		assertEquals(Settings1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loadedAppsDialogOpensStorePagesAndClosesTheScreen() throws Exception {
		// Static state outlives a test, so it is reset before LoadAppsTask fills it again.
		MainActivity.items = null;
		MainActivity.popupEnabled = false;
		MainActivity main = start();
		// Waits up to 5 seconds (100 × 50 ms), idling the looper so onPostExecute can set
		// popupEnabled.
		for (int i = 0; i < 100 && !MainActivity.popupEnabled; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}

		// Online, back shows the apps dialog rather than closing the screen.
		main.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) dialog.findViewById(R.id.grid);
		// Nine apps in three columns; positions 1 and 8 map straight to appPackages.
		assertEquals(9, grid.getAdapter().getCount());
		assertEquals(3, grid.getNumColumns());
		for (int position : new int[] { 1, 8 }) {
			grid.performItemClick(null, position, 0);
			assertEquals("market://details?id=" + main.appPackages[position], nextPage(main));
		}
		dialog.findViewById(R.id.cancelBtn).performClick();
		assertFalse(dialog.isShowing());
		// Cancel closes only the dialog; Exit, below, also finishes the screen.
		assertFalse(main.isFinishing());

		main.findViewById(R.id.moreapps).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.rateme).performClick();
		assertEquals("market://details?id=" + app.getPackageName(), nextPage(main));
		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void offlineBackClosesTheScreen() {
		// No active network makes back finish the screen instead of showing the dialog.
		shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		MainActivity main = start();
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
