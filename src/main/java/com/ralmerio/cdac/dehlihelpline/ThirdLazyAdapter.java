/*
 * Reuses LazyAdapter's inflate-or-recycle path with the third_list_row layout, and overrides bind
 * to write a record's name and its number string into the row.
 */
package com.ralmerio.cdac.dehlihelpline;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds a subcategory's records: one third_list_row each, showing its name and its numbers.
 */
public class ThirdLazyAdapter extends LazyAdapter {

	public ThirdLazyAdapter(Activity activity, ArrayList<Records> data) {
		super(activity, data, R.layout.third_list_row);
	}

	@Override
	protected void bind(View row, int position) {
		Records record = (Records) getItem(position);
		((TextView) row.findViewById(R.id.thirdTitle)).setText(record.getName());
		((TextView) row.findViewById(R.id.numberTextView)).setText(record.getNumber());
	}
}
