package com.ralmerio.cdac.dehlihelpline;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

/**
 * Lists the records of one subcategory and offers to dial any of a record's numbers.
 */
public class ThridActivity extends Activity implements OnItemClickListener {
	private ThirdLazyAdapter adapter;
	private ArrayList<Records> recordsList;
	private ListView list;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_thrid);

		// Ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Lookup the LinearLayout that holds the ad
		LinearLayout layout = (LinearLayout) findViewById(R.id.myadsView3);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());

		Intent intent = getIntent();
		@SuppressWarnings("unchecked")
		ArrayList<Subcategory> subCategoryList = (ArrayList<Subcategory>) intent
				.getSerializableExtra("subList");
		// A position into subCategoryList. The default 0 picks the first entry when the extra is
		// absent.
		int id = intent.getIntExtra("id", 0);
		System.out.print("subCategoryList Size" + subCategoryList);
		Subcategory subCategory = subCategoryList.get(id);
		recordsList = subCategory.getRecords();

		System.out.print("recordsList Length" + recordsList.size());
		// Locate the ListView in activity_thrid.xml
		list = (ListView) findViewById(R.id.thirdList);

		// Pass results to ListViewAdapter Class
		adapter = new ThirdLazyAdapter(this, recordsList);

		// Binds the Adapter to the ListView
		list.setAdapter(adapter);

		// Capture ListView item click
		list.setOnItemClickListener(this);
		String title = intent.getStringExtra("title");
		TextView ThirdMainTitle = (TextView) findViewById(R.id.ThirdMainTitle);
		ThirdMainTitle.setText(title);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		Log.d("Third Activity", String.valueOf(position));
		Log.d("Record List", recordsList.get(position).getNumber());
		// Numbers are comma-separated, and each is trimmed below, so " 23456789" counts as 8
		// characters too. The loop rewrites entries in place; final lets the dialog listener read
		// them.
		final String[] numbers = recordsList.get(position).getNumber().split(",");
		// prefix 8-digit local numbers with the 011 area code
		for (int i = 0; i < numbers.length; i++) {
			numbers[i] = numbers[i].trim();
			// Example: "23456789" becomes "01123456789", while a 10-digit entry is left unchanged.
			if (numbers[i].length() == 8) {
				numbers[i] = "011" + numbers[i];
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Call to " + recordsList.get(position).getName())
				.setItems(numbers, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The 'which' argument contains the index position
						// of the selected item
						String number = "tel:" + numbers[which];
						// ACTION_CALL dials directly and requires the CALL_PHONE permission.
						Intent callIntent = new Intent(Intent.ACTION_CALL, Uri
								.parse(number));
						ThridActivity.this.startActivity(callIntent);
					}
				});
		builder.show();

	}
}
