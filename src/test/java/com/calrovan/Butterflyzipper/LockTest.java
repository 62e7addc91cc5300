/*
 * Robolectric tests for the lock path: screen-off and boot broadcasts, LockActivity's views
 * following the saved flags, the zip pull's frames and unlock, and calls or the kill extra closing
 * the screen.
 */
package com.calrovan.Butterflyzipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.calrovan.lovezipper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockTest {

	Application app = RuntimeEnvironment.getApplication();

	ActivityController<LockActivity> lock(boolean date, boolean time, boolean net) {
		// commit() writes at once, so the flags are stored before the activity that reads them is
		// built.
		app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("datecheck", date)
				.putBoolean("timecheck", time).putBoolean("netcheck", net).commit();
		return Robolectric.buildActivity(LockActivity.class).setup();
	}

	void pull(LockActivity lock, int action, int y) {
		// Only action and y matter here; ZipTouchListener reads raw Y, and the assertions treat it
		// as equal to y.
		lock.zipIcon.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, y, 0));
	}

	@Test
	public void screenOffBringsTheLockScreenWhileTheServiceRunsAndBootRestartsIt() {
		// create() registers the screen-off receiver; startCommand mirrors a real start.
		ServiceController<LockService> service = Robolectric.buildService(LockService.class).create().startCommand(0, 0);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Idling the main looper delivers the broadcast to the registered receiver.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(LockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// After destroy unregisters the receiver, a second screen off must start nothing.
		service.destroy();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());

		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// With lockcheck unset, it defaults to false, so boot starts no service.
		assertNull(shadowOf(app).getNextStartedService());
		app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("lockcheck", true).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// Once lockcheck is stored as true, the same broadcast brings LockService back.
		assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void showsDateClockAndNetworkNameAsTheSwitchesSay() {
		// An empty operator name makes LockActivity show its fallback text, checked below.
		shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("");
		LockActivity lock = lock(true, false, true).get();
		assertEquals(View.VISIBLE, lock.dateView.getVisibility());
		assertEquals(View.INVISIBLE, lock.digitalClock.getVisibility());
		assertEquals(View.VISIBLE, lock.carrierView.getVisibility());
		assertEquals("Limited or no service", lock.carrierView.getText().toString());

		shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Carrier");
		lock = lock(false, true, false).get();
		assertEquals(View.INVISIBLE, lock.dateView.getVisibility());
		assertEquals(View.VISIBLE, lock.digitalClock.getVisibility());
		// The regex accepts both 12- and 24-hour forms, as the clock follows the system setting.
		assertTrue(lock.digitalClock.getText().toString().matches(".*\\d:\\d\\d.*"));
		assertEquals(View.INVISIBLE, lock.carrierView.getVisibility());
		// The name is still filled in while the view is hidden.
		assertEquals("Carrier", lock.carrierView.getText().toString());

		// With date and time both off, the whole text layout is hidden even though the network box
		// is on.
		assertEquals(View.INVISIBLE, lock(false, false, true).get().textLayout.getVisibility());
	}

	@Test
	public void shortPullSpringsBackAndFullPullUnlocks() {
		ActivityController<LockActivity> controller = lock(false, false, false);
		LockActivity lock = controller.get();
		int height = lock.screenHeight;
		// DOWN at half height: the margin follows the finger and frame 5 of 10 shows image06.
		pull(lock, MotionEvent.ACTION_DOWN, height / 2);
		assertEquals(height / 2, ((RelativeLayout.LayoutParams) lock.zipIcon.getLayoutParams()).topMargin);
		assertEquals(R.drawable.image06, shadowOf(lock.imageLayout.getBackground()).getCreatedFromResId());
		// Release short of the last frame: margin back to height/32, first frame shown, screen not
		// finished.
		pull(lock, MotionEvent.ACTION_UP, height / 2);
		assertEquals(height / 32, ((RelativeLayout.LayoutParams) lock.zipIcon.getLayoutParams()).topMargin);
		assertEquals(R.drawable.image01, shadowOf(lock.imageLayout.getBackground()).getCreatedFromResId());
		assertFalse(lock.isFinishing());

		// Y equal to screenHeight computes frame 10, clamped to 9, the last.
		pull(lock, MotionEvent.ACTION_MOVE, height);
		assertEquals(R.drawable.image10, shadowOf(lock.imageLayout.getBackground()).getCreatedFromResId());
		pull(lock, MotionEvent.ACTION_UP, height);
		assertTrue(lock.dismissed);
		assertTrue(lock.isFinishing());
		controller.destroy();
		// Destroy after an unlock is expected to leave the overlay layout empty.
		assertEquals(0, lock.overlayLayout.getChildCount());
	}

	@Test
	public void ringingCallOrKillExtraClosesItAndDestroyStopsListening() {
		ActivityController<LockActivity> controller = lock(false, false, false);
		LockActivity lock = controller.get();
		// Setting the shadow call state notifies the registered listener at once, which finishes
		// the activity.
		shadowOf(lock.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(lock.isFinishing());
		controller.destroy();
		// LISTEN_NONE shows that destroy stopped listening for calls.
		assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(lock.getSystemService(TelephonyManager.class)).getEventFlags());
		Intent kill = new Intent(app, LockActivity.class).putExtra("kill", 1);
		// A kill extra of 1 makes LockActivity finish during setup.
		assertTrue(Robolectric.buildActivity(LockActivity.class, kill).setup().get().isFinishing());
	}
}
