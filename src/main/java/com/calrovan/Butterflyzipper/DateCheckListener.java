/*
 * Writes a checkbox's checked state into Settings1's shared preferences under a fixed key;
 * subclasses only supply their own key.
 */
package com.calrovan.Butterflyzipper;

import android.widget.CompoundButton;

/**
 * Date box: keeps its state under "datecheck" in Settings1's prefs. The other boxes' listeners
 * extend it with their own keys.
 */
public class DateCheckListener implements CompoundButton.OnCheckedChangeListener {

	Settings1 settings;
	String key;

	public DateCheckListener(Settings1 settings) {
		this(settings, "datecheck");
	}

	DateCheckListener(Settings1 settings, String key) {
		this.settings = settings;
		this.key = key;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		// apply() updates the in-memory preferences at once and writes to disk later, so a read
		// right after sees the new value.
		settings.prefs.edit().putBoolean(key, checked).apply();
	}
}
