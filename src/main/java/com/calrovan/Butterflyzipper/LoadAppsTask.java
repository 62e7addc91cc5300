/*
 * Decodes every app icon on a background thread, then publishes the finished list through
 * MainActivity's static fields on the main thread, where MoreAppsClickListener reads them.
 */
package com.calrovan.Butterflyzipper;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the apps dialog's list from MainActivity's app names and icons, then enables the dialog.
 */
public class LoadAppsTask extends AsyncTask<String, Void, List<GridItem>> {

	MainActivity activity;

	public LoadAppsTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<GridItem> doInBackground(String... params) {
		List<GridItem> list = new ArrayList<GridItem>();
		// appIcons must be at least as long as appNames, as each name is paired with the icon at
		// the same index.
		for (int i = 0; i < activity.appNames.length; i++)
			list.add(new GridItem(activity.appNames[i],
					BitmapFactory.decodeResource(activity.getResources(), activity.appIcons[i])));
		return list;
	}

	@Override
	protected void onPostExecute(List<GridItem> list) {
		// items is set before the flag, so code that sees popupEnabled true also finds the list.
		MainActivity.items = list;
		MainActivity.popupEnabled = true;
	}
}
