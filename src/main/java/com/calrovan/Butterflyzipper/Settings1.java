/*
 * Settings screen that mirrors four boolean preferences into checkboxes and restores them on every
 * resume. onCreate builds a banner ad and an interstitial, then attaches click listeners. It shows
 * a blocking loading dialog while a LoadAdsRunnable thread runs and attaches a change listener to
 * each checkbox. The order in onCreate matters. prefs must be set before restoreCheckStates,
 * adRequest must be built before loadInterstitial, and restoreCheckStates must look up the
 * checkboxes before their listeners are attached.
 */
package com.calrovan.Butterflyzipper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calrovan.lovezipper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Settings1 extends Activity {
	 private static int requestCode = 123;

	CheckBox lockCheckBox, dateCheckBox, timeCheckBox,netCheckBox;
	SharedPreferences prefs;
	AdView adView;
	AdRequest adRequest;
	 ProgressDialog loadingDialog;
	LinearLayout routeFinderLayout,routeFinderLayout1,videoProjLayout;
	private InterstitialAd interstitialAd=null;
/**
 * Looks up the checkboxes again on each call and sets them from the stored values, unchecked by
 * default. When it runs from onResume the listeners are already attached, but setChecked fires
 * them only when a box actually changes state.
 */
private void restoreCheckStates(){
		
		lockCheckBox = ((CheckBox)findViewById(R.id.lockcheck));
		dateCheckBox = ((CheckBox)findViewById(R.id.datecheck));
		timeCheckBox = ((CheckBox)findViewById(R.id.timecheck));
		netCheckBox = ((CheckBox)findViewById(R.id.netcheck));
		
		boolean lockCheck = prefs.getBoolean("lockcheck", false);
		boolean timeCheck = prefs.getBoolean("timecheck", false);
		boolean dateCheck = prefs.getBoolean("datecheck", false);
		boolean netCheck = prefs.getBoolean("netcheck", false);
		
		lockCheckBox.setChecked(lockCheck);
		dateCheckBox.setChecked(dateCheck);
		timeCheckBox.setChecked(timeCheck);
		netCheckBox.setChecked(netCheck);
		
	}


	public void loadInterstitial(){
	    // Builds a fresh interstitial on each call and loads it with the banner's adRequest, which
	    // must already exist.
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialAdListener(this,Settings1.this));

	    }
	
	public void openPlayStore(String appPackage){
        try {
            String url = "market://details?id=" + appPackage;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception anfe) {
            String url = "https://play.google.com/store/apps/details?id=" + appPackage;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        }
    }
	
	public void showInterstitial() {
		  try{
			  Log.e("bhhhhhh", "showads");
		  // interstitialAd is null after onPause or back, so nothing shows then. An ad that has
		  // not finished loading is only logged, and any exception is swallowed.
		  if (interstitialAd!=null) {
			  
			  if(interstitialAd.isLoaded()){
				  Log.e("bhhhhhh", "isLoaded");
			  interstitialAd.show(); 
			  }
			  else{
				  Log.e("Check Alex", "Ad is not loaded");				  
			  }
		  }
		  }catch(Exception e){
			  
		  }
	 }

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		interstitialAd=null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.activity_settings);
		
		prefs = getSharedPreferences(getPackageName(),Context.MODE_PRIVATE);
		
		adView = new AdView(this);	

		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new BannerAdListener(this));
		LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rootViewGroup.addView(adView,adViewLayoutParams);
		adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.build();		
		adView.loadAd(adRequest);
		loadInterstitial();
		restoreCheckStates();
		
		routeFinderLayout = (LinearLayout) findViewById(R.id.routefinderlay);
		routeFinderLayout1 = (LinearLayout) findViewById(R.id.routefinderlay1);
		videoProjLayout = (LinearLayout) findViewById(R.id.videoprojlay);
		videoProjLayout.setOnClickListener(new SettingsVideoProjListener(this));
		routeFinderLayout.setOnClickListener(new SettingsRouteFinderListener(this));
		routeFinderLayout1.setOnClickListener(new SettingsRouteFinder1Listener(this));
		 // Indeterminate, so no progress value is shown. It is kept in a field that code holding
		 // the activity, such as LoadAdsRunnable, can reach.
		 loadingDialog = ProgressDialog.show(this, "Please Wait", "Loading...", true);
		new Thread(new LoadAdsRunnable(this)).start();

		lockCheckBox.setOnCheckedChangeListener(new LockCheckListener(this));
		
			dateCheckBox.setOnCheckedChangeListener(new DateCheckListener(this));
				timeCheckBox.setOnCheckedChangeListener(new TimeCheckListener(this));
					netCheckBox.setOnCheckedChangeListener(new NetCheckListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// onResume only restores the checkboxes, so after a pause showInterstitial does nothing
		// until onCreate runs again.
		interstitialAd=null;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		restoreCheckStates();
	}
}
