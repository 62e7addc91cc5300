/*
 * One receiver serves two broadcasts: anything other than screen off is treated as boot completed
 * and restarts LockService only when the saved lockcheck flag is true.
 */
package com.calrovan.Butterflyzipper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Screen off (registered by LockService): starts the lock screen. Boot completed (from the
 * manifest): starts LockService again when the lock is on.
 */
public class LockReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The new-task flag is required because a receiver's context is not an activity.
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
			context.startActivity(new Intent(context, LockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		else if (context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("lockcheck", false))
			context.startService(new Intent(context, LockService.class));
	}
}
