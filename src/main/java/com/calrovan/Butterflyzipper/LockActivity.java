/*
 * Shows a lock screen as a translucent overlay window added through the application's
 * WindowManager, with flags that let it show over the keyguard. onCreate sets the window flags and
 * calls createOverlay. createOverlay inflates the lock layout into a RelativeLayout and reads four
 * boolean preferences to show or hide the date, clock, carrier text and text block. It then
 * registers a call-state listener and places the zip icon with its touch listener. Keys are
 * filtered in dispatchKeyEvent and onKeyDown, back is ignored, and onDestroy removes the overlay
 * and unregisters the listener.
 */
package com.calrovan.Butterflyzipper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrovan.lovezipper.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class LockActivity extends Activity {

	Context context = this;
	SharedPreferences prefs;
	Boolean lockEnabled, timeEnabled, dateEnabled, netEnabled;
	View rootView;
	TextView carrierView, dateView;
	String carrierName, dateText;
	SimpleDateFormat dateFormat;
	TelephonyManager telephony;
	ServiceStateListener serviceStateListener;
	DigitalClockView digitalClock;
	boolean dismissed = false;
	RelativeLayout textLayout;
	int screenWidth, screenHeight;

	RelativeLayout imageLayout;
	ImageView zipIcon;
	// Images array definition.
	public static int imageIds[] = { R.drawable.image01, R.drawable.image02, 
			R.drawable.image03, R.drawable.image04,
			R.drawable.image05, R.drawable.image06,
			R.drawable.image07, R.drawable.image08, R.drawable.image09,
			R.drawable.image10};

	Random random = new Random();
	
	public WindowManager windowManager;

	public RelativeLayout overlayLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN|WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|
			                 WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
			                 );
		requestWindowFeature(Window.FEATURE_NO_TITLE);			
		// A kill extra equal to 1 finishes the activity, but finish only schedules the close, so
		// createOverlay still runs and adds the overlay, which onDestroy then removes.
		if(getIntent()!=null && getIntent().hasExtra("kill")&&getIntent().getExtras().getInt("kill")==1)
		finish();
		createOverlay();
	}
	
	public void createOverlay(){
		
		// Translucent overlay window in the system error layer.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN|WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL|WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		 // The overlay goes through the application context's WindowManager, while the same params
		 // are also applied to the activity's own window just below.
		 windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
		 overlayLayout = new RelativeLayout(getBaseContext());
		getWindow().setAttributes(lp);
		
		  // With overlayLayout as the parent, the inflated layout is attached to it and
		  // overlayLayout itself is returned, so the lookups below search the inflated tree.
		  rootView = View.inflate(this, R.layout.activity_lock, overlayLayout);
		  if(getIntent()!=null && getIntent().hasExtra("kill")&&getIntent().getExtras().getInt("kill")==1)
		    finish();
		   
		    Date date = new Date();
		   
		    imageLayout = (RelativeLayout)rootView.findViewById(R.id.zipimage);
			textLayout = (RelativeLayout)rootView.findViewById(R.id.textLay);
			digitalClock = (DigitalClockView)rootView.findViewById(R.id.digiclock);
			dateView = (TextView)rootView.findViewById(R.id.text);
			// Formats as full weekday, short month and two-digit day in the default locale, for
			// example "Monday Jan 05". The text is set once and does not update while the overlay
			// stays up.
			dateFormat = new SimpleDateFormat("EEEE MMM dd");
			dateText = dateFormat.format(date);
			zipIcon = (ImageView)rootView.findViewById(R.id.zipicon);
			carrierView = ((TextView)rootView.findViewById(R.id.carrier));
			prefs = getSharedPreferences(getPackageName(),Context.MODE_PRIVATE);
			
			// All four keys default to false, so until they are saved the date, clock and carrier
			// text are hidden.
			lockEnabled = prefs.getBoolean("lockcheck", false);
			timeEnabled = prefs.getBoolean("timecheck", false);
			dateEnabled = prefs.getBoolean("datecheck", false);
			netEnabled = prefs.getBoolean("netcheck", false);
			
			dateView.setText(dateText);
			
			
			windowManager.addView(overlayLayout, lp);
			if(dateEnabled)
				dateView.setVisibility(View.VISIBLE);
			else
				dateView.setVisibility(View.INVISIBLE);
			
			if(timeEnabled)
				digitalClock.setVisibility(View.VISIBLE);
			else
				digitalClock.setVisibility(View.INVISIBLE);
			
			if(netEnabled)
				carrierView.setVisibility(View.VISIBLE);
			else
				carrierView.setVisibility(View.INVISIBLE);
			
			// The text block is hidden only when both time and date are off, and netEnabled plays
			// no part in this choice.
			if(!timeEnabled && !dateEnabled)
				textLayout.setVisibility(View.INVISIBLE);
			else 
				textLayout.setVisibility(View.VISIBLE);
			// Any exception in this block is logged, and the steps after it are skipped, including
			// placing the zip icon and attaching its touch listener.
			try {
				telephony = (TelephonyManager) getApplicationContext().getSystemService(
						Context.TELEPHONY_SERVICE);
				// Get the network operator name.
				carrierName = telephony.getNetworkOperatorName();
				carrierView.setText(carrierName);
				if (carrierName.equals(null)
								|| carrierName.isEmpty()
								|| carrierName.equals("")){
					carrierView.setText("Limited or no service");
				}
				
				// Only call-state changes are requested. onDestroy unregisters the same listener
				// with LISTEN_NONE.
				serviceStateListener = new ServiceStateListener(this);
		        ((TelephonyManager)getSystemService(TELEPHONY_SERVICE)).listen(serviceStateListener, PhoneStateListener.LISTEN_CALL_STATE);
				
				screenWidth = getWindowManager().getDefaultDisplay().getWidth();
			    screenHeight = getWindowManager().getDefaultDisplay().getHeight();
			    // Worked example: on a 1080x1920 display the left margin is 540 and the top margin
			    // is 60, so the icon's left edge sits at the horizontal centre.
			    ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(zipIcon.getLayoutParams());
			    margins.setMargins(screenWidth / 2, screenHeight / 32, 0, 0);
			    zipIcon.setLayoutParams(new RelativeLayout.LayoutParams( margins ));
			    zipIcon.setOnTouchListener(new ZipTouchListener(this));
				
			} catch (Exception e) {

				Log.e("Alex Exception", "" + e);

			}
	}

	@Override
	public void onAttachedToWindow() {
		// Re-adds the same flags once the window is attached.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN|WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED|WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
	}
	
	
	@Override
	public void onBackPressed(){
		// Back is ignored on the lock screen.
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Returning false without calling super keeps these keys away from onKeyDown and the
		// activity's own handling.
		if (
		(event.getKeyCode() == KeyEvent.KEYCODE_POWER) ||
		(event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) ||
		(event.getKeyCode() == KeyEvent.KEYCODE_POWER)) {
		return false;    
		}


		// HOME and DEL are reported as handled here and go no further.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_HOME) ||
		(event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
		return true;    
		}
		// Every other key goes on to onKeyDown when pressed and onKeyUp when released.
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	public void onResume() {
	  super.onResume();
	  
	}
	
	@Override
	protected void onPause() {
	  super.onPause();
	  try
	  {
	    Log.v("","onPause");
	  }
	  catch(Exception e)
	  {
	  Log.v("","onPause" + e.toString());  
	  } 
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    if (   (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
	        || (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
	        || (keyCode == KeyEvent.KEYCODE_CAMERA)
	        || (keyCode == KeyEvent.KEYCODE_POWER)
	        || (keyCode == KeyEvent.KEYCODE_HOME) ) {
	      // Of these keys, only VOLUME_UP and CAMERA reach this method, because dispatchKeyEvent
	      // already stops the others. Every other key returns false without the default onKeyDown
	      // handling.
	      return true;
	    }
	    return false;
	}
	 
	@Override
	public void onDestroy() {
	  try
	  {
		  // The overlay is removed before super.onDestroy. If it was never added, removeView
		  // throws, and the exception is only logged. The call-state listener is dropped with it.
		  windowManager.removeView(overlayLayout);
		  overlayLayout.removeAllViews();
		  ((TelephonyManager)getSystemService(TELEPHONY_SERVICE)).listen(serviceStateListener, PhoneStateListener.LISTEN_NONE);
	  }
	  catch(Exception e)
	  {
	  Log.v("","onDestroy" + e.toString());  
	  } 
	  super.onDestroy();
	 
	}

}
