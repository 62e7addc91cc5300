/*
 * Shows a privacy-consent screen with a tappable policy link. If the privacycheck preference is
 * already true, the consent layout stays hidden and PrivacyCheckTask starts. Otherwise the layout
 * is shown, and the start button's listener takes over from there. openMainActivity finishes this
 * screen and opens MainActivity.
 */
package com.calrovan.Butterflyzipper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrovan.lovezipper.R;

public class PrivacyActivity extends Activity {

	Button startButton;
	TextView privacyText;
	RelativeLayout privacyLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		privacyText = (TextView)findViewById(R.id.myprivacytext);
		
		SharedPreferences prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
		startButton = (Button) findViewById(R.id.getstart);
		privacyLayout = (RelativeLayout)findViewById(R.id.privacyLayout);
		// Hidden first, so the consent layout only appears when privacycheck is false.
		privacyLayout.setVisibility(View.GONE);
		
		privacyText.setClickable(true);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
		// The link is written as HTML, and the LinkMovementMethod set above is what makes the
		// anchor open when tapped.
		String text = "By continuing I agree to the <a href='"+getResources().getString(R.string.privacy_url)+"'> Privacy Policy</a>";
        privacyText.setText(Html.fromHtml(text));
		
		if(prefs.getBoolean("privacycheck", false)){
			PrivacyCheckTask privacyCheckTask = new PrivacyCheckTask(this);
			 // From Honeycomb on, execute runs tasks one at a time, so the thread-pool executor
			 // lets this task run alongside other AsyncTasks.
			 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				 privacyCheckTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			 else
				 privacyCheckTask.execute();
		}
		else{
			privacyLayout.setVisibility(View.VISIBLE);
		}
		startButton.setOnClickListener(new StartButtonClickListener(this));
		
	}

	final void openMainActivity()
	{
		// finish only schedules the close, so the startActivity after it still launches
		// MainActivity.
		finish();
		startActivity(new Intent(PrivacyActivity.this,MainActivity.class));
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
				
		default:
			return super.onOptionsItemSelected(item);
		}
	}

}
