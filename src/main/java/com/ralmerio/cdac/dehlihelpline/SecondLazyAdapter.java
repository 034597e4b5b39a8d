/*
 * Reuses LazyAdapter's inflate-or-recycle path with the second_list_row layout, and overrides bind
 * to write a Subcategory's name into secondTitle.
 */
package com.ralmerio.cdac.dehlihelpline;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds a category's subcategories: one second_list_row each, showing its name.
 */
public class SecondLazyAdapter extends LazyAdapter {

	public SecondLazyAdapter(Activity activity, ArrayList<Subcategory> data) {
		super(activity, data, R.layout.second_list_row);
	}

	@Override
	protected void bind(View row, int position) {
		// The cast holds because this class's only constructor accepts ArrayList<Subcategory>.
		Subcategory subCategory = (Subcategory) getItem(position);
		((TextView) row.findViewById(R.id.secondTitle)).setText(subCategory.getName());
	}
}
