/*
 * Turns a tap in the apps grid into the store page of the matching package.
 */
package com.calrovan.Butterflyzipper;

import android.view.View;
import android.widget.AdapterView;

/**
 * A cell of the apps dialog: opens the store page of the app at its position.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {

	MainActivity activity;

	public GridItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes appPackages directly, so the grid's items must be in the same order as
		// that array.
		activity.openPlayStore(activity.appPackages[position]);
	}
}
