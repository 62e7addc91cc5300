/*
 * Maps the finger's screen Y to a frame in proportion to the screen height and moves the zip
 * view's top margin to the finger; on release it finishes LockActivity or resets margin and frame.
 */
package com.calrovan.Butterflyzipper;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The zip pull: follows the finger down and shows the frame that matches how far it is pulled.
 * Released on the last frame, it unlocks; released earlier, it springs back.
 */
public class ZipTouchListener implements View.OnTouchListener {

	LockActivity activity;

	public ZipTouchListener(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int lastFrame = LockActivity.imageIds.length - 1;
		// Example: 10 frames, screenHeight 1000: Y 500 gives frame 5; Y 1000 gives 10, clamped to
		// 9, the last; a negative Y clamps to 0.
		int frame = Math.max(0, Math.min(lastFrame, (int) (event.getRawY() * LockActivity.imageIds.length / activity.screenHeight)));
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (frame == lastFrame) {
				activity.dismissed = true;
				activity.finish();
				return true;
			}
			frame = 0;
			// The rest position is a thirty-second of the screen height, whatever the release Y.
			params.topMargin = activity.screenHeight / 32;
		} else
			params.topMargin = (int) event.getRawY();
		view.setLayoutParams(params);
		activity.imageLayout.setBackgroundResource(LockActivity.imageIds[frame]);
		// Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
		return true;
	}
}
