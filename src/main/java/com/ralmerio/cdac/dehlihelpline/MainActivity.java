package com.ralmerio.cdac.dehlihelpline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Top-level menu. Reads categories from the raw menudata XML and opens SecondActivity with the
 * chosen category's id.
 */
public class MainActivity extends Activity implements OnItemClickListener {
	// ListView to hold the menu list
	private ListView list;
	// Custom adapter to control listview
	private LazyAdapter adapter;
	// Array list to hold menu entries
	private ArrayList<Menu> menuList;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws an AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Set view to xml
		setContentView(R.layout.activity_main);

		// Ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Lookup the LinearLayout that holds the ad
		LinearLayout layout = (LinearLayout) findViewById(R.id.myadsView);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());

		// Reading the menu information from xml file
		try {
			// Initiate array list
			menuList = new ArrayList<Menu>();
			// Obtain an instance of a DocumentBuilderFactory
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// Use the factory to get an instance of document builder
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			// parse using document builder
			InputStream in = getResources().openRawResource(R.raw.menudata);
			Document doc;
			try {
				doc = dBuilder.parse(in);
			} finally {
				in.close();
			}
			// normalise xml structure
			doc.getDocumentElement().normalize();

			// read category list
			NodeList nList = doc.getElementsByTagName("category");
			// iterate through category list
			for (int temp = 0; temp < nList.getLength(); temp++) {
				// get the node
				Node nNode = nList.item(temp);
				// validate node type
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					// Each category needs id and name children. A missing one makes item(0) null,
					// and a non-numeric id makes parseInt throw; either way the catch below is
					// reached.
					Element eElement = (Element) nNode;
					// create menu object
					Menu menu = new Menu();
					// set data to the menu object
					menu.setId(Integer.parseInt(eElement
							.getElementsByTagName("id").item(0)
							.getTextContent()));
					menu.setName(eElement.getElementsByTagName("name").item(0)
							.getTextContent());
					// List order follows document order, and onItemClick maps the clicked position
					// straight back into this list.
					menuList.add(menu);
				}
			}

			// Locate the ListView in activity_main.xml
			list = (ListView) findViewById(R.id.list);
			// Pass results to ListViewAdapter Class
			adapter = new LazyAdapter(this, menuList);
			// Binds the Adapter to the ListView
			list.setAdapter(adapter);
			// The on item click listener we'll use to open a second list
			list.setOnItemClickListener(this);
		} catch (Exception e) {
			// Any failure lands here before the adapter is set, so the screen shows no menu and
			// clicks do nothing.
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		Log.d("LIst Item Click", String.valueOf(position));

		// Create new intent object to open the secondary activity
		Intent intent = new Intent(this, SecondActivity.class);
		// Store the selected menu's name and id in it (so we can use them in
		// the secondary activity)
		intent.putExtra("name", menuList.get(position).getName());
		// SecondActivity subtracts one from this id to index the Config arrays, so ids must run
		// from 1 to 17.
		intent.putExtra("id", menuList.get(position).getId());
		startActivity(intent);
	}
}
