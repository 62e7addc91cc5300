/*
 * Follows the launcher intent twice: the first run needs the Get started tap, which stores the
 * flag and starts MainActivity; the second run hides the consent layout and reaches MainActivity
 * after PrivacyCheckTask's delay.
 */
package com.calrovan.Butterflyzipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrovan.lovezipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app from its launcher entry, as a phone's launcher does, and prints the
 * texts that each screen it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Builds whatever activity the intent names and takes it through create, start and resume, so
	 * it serves both the launcher intent and the next-started ones.
	 */
	static Activity launch(Intent intent) throws Exception {
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println("== " + activity.getLocalClassName());
		print(activity.findViewById(android.R.id.content));
		return activity;
	}

	static void print(View view) {
		// Views that are not VISIBLE are skipped together with their children, so only text a user
		// could see is printed.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}

	@Test
	public void firstLaunchAsksForConsentAndLaterLaunchesGoStraightOn() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher intent resolves to the manifest's launcher activity, so the test does not
		// name the first screen.
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

		Activity first = launch(launcher);
		assertEquals(View.VISIBLE, first.findViewById(R.id.privacyLayout).getVisibility());
		first.findViewById(R.id.getstart).performClick();
		assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("privacycheck", false));
		// The tap must both store the flag and finish the consent screen.
		assertTrue(first.isFinishing());
		assertTrue(launch(shadowOf(first).getNextStartedActivity()) instanceof MainActivity);

		Activity second = launch(launcher);
		assertEquals(View.GONE, second.findViewById(R.id.privacyLayout).getVisibility());
		// PrivacyCheckTask sleeps a second on a background thread; this waits up to 5 seconds (100
		// × 50 ms), idling the main looper so onPostExecute can run.
		for (int i = 0; i < 100 && shadowOf(second).peekNextStartedActivity() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(launch(shadowOf(second).getNextStartedActivity()) instanceof MainActivity);
	}
}
