/*
 * Supplies rows to a ListView. getView inflates the adapter's row layout only when no recycled row
 * is passed, then calls bind, which fills that layout's views from the item at the position. The
 * base bind expects Menu items in list_row, which is what the public constructor fixes. The
 * protected constructor lets subclasses pass another layout and element type, and override bind to
 * match.
 */
package com.ralmerio.cdac.dehlihelpline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds the main menu: one list_row a category, showing its name. SecondLazyAdapter and
 * ThirdLazyAdapter reuse it with their own row layout and binding.
 */
public class LazyAdapter extends BaseAdapter {
	/**
	 * Typed ArrayList<?> so that subclasses can pass lists of their own item types. Each bind
	 * casts the item back, so a list of the wrong type fails with ClassCastException when its
	 * first row is shown.
	 */
	private ArrayList<?> data;
	private LayoutInflater inflater;
	private int rowLayout;

	public LazyAdapter(Activity activity, ArrayList<Menu> data) {
		this(activity, data, R.layout.list_row);
	}

	protected LazyAdapter(Activity activity, ArrayList<?> data, int rowLayout) {
		this.data = data;
		this.rowLayout = rowLayout;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// reuse the recycled row when there is one
		if (convertView == null)
			convertView = inflater.inflate(rowLayout, parent, false);
		// bind runs for recycled rows too, so an override must set every view it uses or the text
		// of an earlier item stays visible.
		bind(convertView, position);
		return convertView;
	}

	// show the menu's name in its row
	protected void bind(View row, int position) {
		Menu menu = (Menu) getItem(position);
		((TextView) row.findViewById(R.id.title)).setText(menu.getName());
	}
}
