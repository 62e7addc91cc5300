/*
 * Hosts the main screen. It starts LoadAppsTask when a connection is present, adds a smart banner
 * ad, and attaches click listeners to its layouts and buttons. Pressing back while online shows a
 * dialog grid built from the static items list, but only when that list is non-null and
 * popupEnabled is set; otherwise the activity closes. It also has helpers that open a store page
 * and show a confirm dialog. When the overlay-permission request returns with permission granted,
 * it starts Settings1.
 */
package com.calrovan.Butterflyzipper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calrovan.lovezipper.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class MainActivity extends Activity {
	
	// Setup variables
		
		Context context;
		/**
		 * Null until assigned, and nothing in this class assigns it. onBackPressed checks it for
		 * null before showAppsDialog reads it.
		 */
		public static List items;
		ImageView settingsButton;
		NetworkChecker networkChecker;
		ImageView moreAppsButton;
		AdView adView;
		AdRequest adRequest;
	 private InterstitialAd interstitialAd=null;
		LinearLayout routeFinderLayout,routeFinderLayout1,videoProjLayout;
		/**
		 * Holds nine entries, the same count as appIcons and appPackages below.
		 */
		String[] appNames = { "Love\nTest Scanner",
		                       "Diwali\nZipLockscreen",
		                     "Love\nZipLockscreen", "Paris\nZipLockscreen",
		                     "Diamond\nZipLockscreen","Kitty Kat\nZipLockscreen",
		                     "Leopard\nZipLockscreen","Rose\nZipLockscreen",
		                     "Transparant\nZipLockscreen",
		                   };
		
		
		  int appIcons[] = {R.drawable.passcode_diwali,R.drawable.diwali,
				                      R.drawable.love,R.drawable.paris,
				                     R.drawable.diamond,R.drawable.kitty_cat,
				                     R.drawable.leopard_face,R.drawable.rose_pettal ,R.drawable.transperant   
				                          };
		 
		/**
		 * onActivityResult compares against this code to recognise the return from the
		 * overlay-permission request.
		 */
		public static int overlayRequestCode = 9876;

		 String[] appPackages = {"com.city.diwalilockscreen", "com.calrovan.DiwaliZipper",
				                 "com.calrovan.lovezipper",
				                "com.calrovan.pariszipper",
				                "com.calrovan.diamondzipper",
				                "com.calrovan.Kittyzipper",
				                "com.calrovan.Leopardfacezipper",
				                "com.calrovan.rosepetalszipper",
				                "com.calrovan.transparentzipper"};
		/**
		 * Starts false and is not set anywhere in this class. Together with a non-null items list,
		 * it decides whether back shows the apps dialog.
		 */
		public static boolean popupEnabled = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		context = this;
		// Check if Internet connection is present or not
		networkChecker = new NetworkChecker(getApplicationContext());
				// Offline, no task starts and items is left as it was.
				if(networkChecker.isConnected())
				new LoadAppsTask(this)
				.execute("");
				else
					Log.e("Internet", "not there");
		settingsButton = ((ImageView)findViewById(R.id.setbut));
		moreAppsButton = ((ImageView)findViewById(R.id.moreapps));
		
				adView = new AdView(this);	

			adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdListener(new BannerAdListener(this));
			LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);
			RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			rootViewGroup.addView(adView,adViewLayoutParams);
			// Only the emulator is registered as a test device.
			adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.build();		
			adView.loadAd(adRequest);
		
		
		routeFinderLayout = (LinearLayout) findViewById(R.id.routefinderlay);
		routeFinderLayout1 = (LinearLayout) findViewById(R.id.routefinderlay1);
		videoProjLayout = (LinearLayout) findViewById(R.id.videoprojlay);
		videoProjLayout.setOnClickListener(new VideoProjClickListener(this));
		routeFinderLayout.setOnClickListener(new RouteFinderClickListener(this));
		routeFinderLayout1.setOnClickListener(new RouteFinder1ClickListener(this));
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
	
	}
	
	public static boolean canDrawOverlays(Context context) {
	    // Before API 23 the overlay permission is granted at install, so this returns true; from
	    // API 23 on, Settings.canDrawOverlays answers.
	    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M? Settings.canDrawOverlays(context):true;
	}
	
	 public	void showAppsDialog(){
			 Dialog dialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
		
		dialog.setContentView(R.layout.pop_up);
		 // Clears fullscreen on the activity's window while the dialog is up, and nothing here
		 // sets it back.
		 this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		GridView gGridView = (GridView)dialog.findViewById(R.id.grid) ;
		
		
		// Worked example: seven or more items get three columns and six or fewer get two, with
		// vertical spacing of 10 either way.
		if(items.size()>6){
			gGridView.setNumColumns(3);
			gGridView.setVerticalSpacing(10);
		}
		else{
			gGridView.setNumColumns(2);
			gGridView.setVerticalSpacing(10);
		}
					
			// The adapter gets the same list object, so the grid shows whatever items holds when
			// it draws.
			GridAdapter gadapter = new GridAdapter(context,items);	
			
	
			gGridView.setOnItemClickListener(new GridItemClickListener(this));
			gGridView.setAdapter(gadapter);
			
			((Button)dialog.findViewById(R.id.exitBtn)).setOnClickListener(new ExitClickListener(this,dialog));
			((Button)dialog.findViewById(R.id.cancelBtn)).setOnClickListener(new CancelClickListener(this,dialog));
			((Button)dialog.findViewById(R.id.rateme)).setOnClickListener(new RateClickListener(this,dialog));

		
		dialog.show();	     
		
	}
	 
	 public void openPlayStore(String appPackage){
	        try {
	            // The market scheme targets the store app. If no activity handles it,
	            // startActivity throws and the web URL is tried, which can throw in turn if
	            // nothing opens it.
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
	 
	 
	 
	 public void showConfirmDialog(String title,String message)
		{
		 android.app.AlertDialog.Builder builder = null;
		 // From Lollipop on, the dialog uses the Material light alert theme, and older versions
		 // use the default theme.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
           builder = new android.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
         }else{
           builder = new android.app.AlertDialog.Builder(this);
         }
		
			builder.setCancelable(true);
			builder.setMessage(message);
					builder.setTitle(title);
			builder.setNegativeButton("No", new DialogNoListener(this));
			builder.setPositiveButton("Proceed", new DialogProceedListener(this));
								
		
			builder.show();
		}
	 
	 
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 
		 // Other request codes are ignored, and nothing happens if the permission is still
		 // missing.
		 if(requestCode==overlayRequestCode){
			 if(canDrawOverlays(context)){
			 Intent i = new Intent(this,Settings1.class);		
				startActivity(i);
			 }
		 }
		 
	 }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		
		// Show items dialog on back press
		
		networkChecker = new NetworkChecker(getApplicationContext());
		Log.e("hello ", ""+popupEnabled);
		// While offline, back behaves as it does online with no items: the activity closes.
		if(networkChecker.isConnected()){
			
		// Online, the dialog replaces closing only when items is non-null and popupEnabled is set.
		if(items!=null && popupEnabled){
			Log.e("Alex Check Carefully", "");
				showAppsDialog();
		}
		else 
			super.onBackPressed();
		}
		else
			super.onBackPressed();
		}
	
}
