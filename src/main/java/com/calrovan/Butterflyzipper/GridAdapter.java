/*
 * Supplies cells for a GridView from a raw list whose elements are cast to GridItem, each cell
 * showing the item's title above its bitmap icon. The adapter keeps the list it was given rather
 * than a copy, so getCount follows later changes to that list. getView reuses a recycled cell when
 * one is passed in and inflates a new one otherwise.
 */
package com.calrovan.Butterflyzipper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrovan.lovezipper.R;

import java.util.List;

public class GridAdapter extends BaseAdapter {
	 private Context context;
	List items;
	  public GridAdapter(Context ctx,List items) {
	    
	        context = ctx;
	        this.items=items;
	 }
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so a click handler has to index the list itself, as
		// getView does.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Throws ClassCastException if the list holds anything other than GridItem objects.
		final GridItem item = (GridItem)items.get(position);
		
		View grid;

		if (convertView == null) {
		
				// Inflated with a null parent, so the root layout parameters in grid_item are not
				// applied and the GridView gives the cell its own.
				grid = inflater.inflate(R.layout.grid_item, null);
		}
		else {
			grid = convertView;
		}

		// Bind the item every time so recycled cells show the right app.
		TextView textView = (TextView)grid.findViewById(R.id.grid_text);
		ImageView imageView = (ImageView)grid.findViewById(R.id.logo);
		 
		textView.setText(item.getTitle());
		// Padding is set on every bind, so recycled cells keep the same 20-pixel bottom padding.
		textView.setPadding(0, 0, 0, 20);
		imageView.setImageBitmap(item.getIcon());

		return grid;
	}

}
