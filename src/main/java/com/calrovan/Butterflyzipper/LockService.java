/*
 * Keeps a run-time registration of LockReceiver for screen off from create to destroy;
 * START_STICKY asks the system to recreate the service after killing it, which registers the
 * receiver again.
 */
package com.calrovan.Butterflyzipper;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps the lock on: while it runs, the screen going off brings up the lock screen. The system
 * delivers that broadcast only to receivers registered at run time.
 */
public class LockService extends Service {

	/**
	 * The same instance must be passed to unregisterReceiver in onDestroy.
	 */
	LockReceiver receiver = new LockReceiver();

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// No binding is offered; the service is driven only by start and stop.
		return null;
	}
}
