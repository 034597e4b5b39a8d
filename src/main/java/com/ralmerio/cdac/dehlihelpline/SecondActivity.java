package com.ralmerio.cdac.dehlihelpline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
 * Shows one category's subcategories, parsed from the raw XML file that the menu id selects.
 */
public class SecondActivity extends Activity implements OnItemClickListener {
	private SecondLazyAdapter adapter;
	private ArrayList<Subcategory> subList;
	private ArrayList<Records> recordsList;
	private ListView list;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_second);

		// Ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

		// Lookup the LinearLayout that holds the ad
		LinearLayout layout = (LinearLayout) findViewById(R.id.myadsView2);

		// Add the adView to it
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		adView.loadAd(new AdRequest());

		// get the intent sent from MainActivity
		Intent intent = getIntent();
		// read the title and id of the selected menu
		String mainTitle = intent.getStringExtra("name");
		// The default 0 would index -1 below and throw ArrayIndexOutOfBoundsException, so the id
		// must be 1 to 17.
		int id = intent.getIntExtra("id", 0);

		// Set title and image of the category
		TextView maintitleTextView = (TextView) findViewById(R.id.MainTitle);
		maintitleTextView.setText(mainTitle);
		// Example: id 3 selects imagesName[2] "bomb" and xmlfilename[2] "bombdisposalsquads".
		ImageView imageView = (ImageView) findViewById(R.id.second_list_image);
		// The lookup is by name, so each imagesName entry must match a drawable file name exactly.
		// getIdentifier returns 0 when nothing matches.
		int imageResourceId = getResources().getIdentifier(
				"com.ralmerio.cdac.dehlihelpline:drawable/"
						+ Config.imagesName[id - 1], null, null);
		imageView.setImageResource(imageResourceId);

		// Assigning Name of xml based on ID
		String nameofxml = Config.xmlfilename[id - 1];

		// Getting id of the resource file
		int idofRawData = getResources().getIdentifier(nameofxml, "raw",
				getPackageName());

		// An unknown XML name gives id 0 here, and openRawResource then throws
		// Resources.NotFoundException, which the catch below handles.
		try {
			// Initiate array list
			subList = new ArrayList<Subcategory>();
			// Replaced on every loop pass, so after parsing this field holds only the last
			// subcategory's records.
			recordsList = new ArrayList<Records>();

			// Obtain an instance of a DocumentBuilderFactory
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory
					.newInstance();
			// Use the factory to get an instance of document builder
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			// parse using document builder
			InputStream in = getResources().openRawResource(idofRawData);
			Document doc;
			try {
				doc = dBuilder.parse(in);
			} finally {
				in.close();
			}
			// normalize xml structure
			doc.getDocumentElement().normalize();
			// read subcategory list
			NodeList nList = doc.getElementsByTagName("subcategory");
			System.out.println("nList : " + nList.getLength());
			// iterate through subcategory list
			for (int temp = 0; temp < nList.getLength(); temp++) {
				// create the subCategory object
				Subcategory subCategory = new Subcategory();
				// initiate recordList
				recordsList = new ArrayList<Records>();
				// The cast holds because getElementsByTagName returns only elements.
				Node nNode = nList.item(temp);
				// read every node tag
				Element eElement = (Element) nNode;
				// get name attribute from subCategory node and set it to the
				// subCategory object
				subCategory.setName(eElement.getAttribute("name"));
				System.out.println(eElement.getAttribute("name"));
				// Searches all descendants, so records nested at any depth count for this
				// subcategory.
				NodeList nrecordList = eElement
						.getElementsByTagName("records");
				System.out.println("Records Length : "
						+ nrecordList.getLength());
				for (int j = 0; j < nrecordList.getLength(); j++) {
					// read every records of the node
					Records recordObj = new Records();
					Node recordNode = nrecordList.item(j);
					Element recordElement = (Element) recordNode;
					// name and number are required. A missing one throws a NullPointerException
					// that escapes to the outer catch and aborts the whole list.
					recordObj.setName(recordElement
							.getElementsByTagName("name").item(0)
							.getTextContent());
					String numbers = recordElement
							.getElementsByTagName("number").item(0)
							.getTextContent();
					recordObj.setNumber(numbers);

					System.out.println("Name : "
							+ recordElement.getElementsByTagName("name")
									.item(0).getTextContent());
					System.out.println("Number : "
							+ recordElement.getElementsByTagName("number")
									.item(0).getTextContent());

					// url is optional
					try {
						// If the tag is absent, item(0) is null and the swallowed exception leaves
						// the field unset.
						recordObj.setUrl(recordElement
								.getElementsByTagName("url").item(0)
								.getTextContent());
						System.out.println("Url : "
								+ recordElement.getElementsByTagName("url")
										.item(0).getTextContent());

					} catch (NullPointerException e) {

					}
					// address is optional
					try {
						recordObj.setAddress(recordElement
								.getElementsByTagName("address").item(0)
								.getTextContent());
						System.out.println("Url : "
								+ recordElement.getElementsByTagName("address")
										.item(0).getTextContent());
					} catch (NullPointerException e) {

					}
					recordsList.add(recordObj);
				}
				// Each subcategory keeps its own list, because a new ArrayList is created on every
				// pass.
				subCategory.setRecords(recordsList);
				subList.add(subCategory);
			}
			// Locate the ListView in activity_second.xml
			list = (ListView) findViewById(R.id.secondList);

			// Pass results to ListViewAdapter Class
			adapter = new SecondLazyAdapter(this, subList);

			// Binds the Adapter to the ListView
			list.setAdapter(adapter);

			// Capture ListView item click
			list.setOnItemClickListener(this);

		} catch (Exception e) {
			// A failure leaves the list without an adapter or click listener.
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long l) {
		Log.d("New Log", subList.get(position).toString());
		// The whole subList travels as a Serializable extra, so Subcategory and Records must be
		// serializable. ThridActivity uses position to pick from it.
		Intent intent = new Intent(this, ThridActivity.class);
		// Store the subcategories, the selected position and its name in it
		// (so we can use them in the third activity)

		intent.putExtra("subList", subList);
		intent.putExtra("id", position);
		intent.putExtra("title", subList.get(position).getName());
		startActivity(intent);

	}
}
