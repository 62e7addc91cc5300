/*
 * A text view that formats the current time with the system's 12- or 24-hour setting and
 * reschedules itself on the view's own message queue.
 */
package com.calrovan.Butterflyzipper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Date;

/**
 * The lock screen's clock: shows the current time in the user's format and renews it every
 * second while it is on screen.
 */
public class DigitalClockView extends TextView {

	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			setText(android.text.format.DateFormat.getTimeFormat(getContext()).format(new Date()));
			// Reposting itself each second keeps the loop going between attach and detach.
			postDelayed(this, 1000);
		}
	};

	public DigitalClockView(Context context) {
		super(context);
	}

	public DigitalClockView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Running once at attach fills the text at once instead of a second later.
		ticker.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the pending tick stops the loop; otherwise a detached view would keep updating.
		removeCallbacks(ticker);
		super.onDetachedFromWindow();
	}
}
