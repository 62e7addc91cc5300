/*
 * Stores the lock box state through the base class, then starts LockService when checked and stops
 * it when unchecked.
 */
package com.calrovan.Butterflyzipper;

import android.content.Intent;
import android.widget.CompoundButton;

/**
 * Lock box: keeps its state under "lockcheck" and starts or stops the lock service with it.
 */
public class LockCheckListener extends DateCheckListener {

	public LockCheckListener(Settings1 settings) {
		super(settings, "lockcheck");
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// Saving first keeps the stored flag, which LockReceiver reads at boot, in step with the
		// service.
		super.onCheckedChanged(button, checked);
		Intent service = new Intent(settings, LockService.class);
		if (checked)
			settings.startService(service);
		else
			settings.stopService(service);
	}
}
