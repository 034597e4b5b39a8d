/*
 * Robolectric tests that drive the app's three screens in order. The helpers start MainActivity,
 * tap a row, and read the intent Robolectric recorded instead of launching it. That intent is
 * passed through a Parcel, and the next activity is started with the copy, so each screen receives
 * its extras as it would on a device. The tests check list contents, the screen titles, icon and
 * ad holders, and the extras passed along. The last test checks the dialog that turns a record's
 * numbers into phone calls.
 */
package com.ralmerio.cdac.dehlihelpline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Walks the screens as the app joins them: each screen is started with the intent that the
 * previous one sends when a row is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class HelplineTest {

	// taps a row and returns the intent that the tap starts
	private static Intent tap(Activity activity, int listId, int position) {
		// getView with a null convertView builds a fresh row for the click. performItemClick then
		// calls the list's item click listener, passing the position as the id too, as getItemId
		// does.
		ListView list = (ListView) activity.findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list),
				position, position);
		// Robolectric records started activities rather than launching them. This returns null if
		// the tap started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static boolean hasAd(Activity activity, int holderId) {
		// The ad must be the first child that the screen added to its holder.
		return ((ViewGroup) activity.findViewById(holderId)).getChildAt(0) instanceof AdView;
	}

	// Android parcels an intent on its way to the next screen
	private static Intent parcelled(Intent intent) {
		// Writing the intent out and reading it back marshals every extra. The serializable
		// subcategory lists therefore arrive as copies, as they would between real activities.
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		// Rewinds to the start, or reading would begin after the written data.
		parcel.setDataPosition(0);
		return Intent.CREATOR.createFromParcel(parcel);
	}

	private static Activity category(int position) {
		// setup() drives the activity through create, start, resume and visible, so its list and
		// ad exist before the tap.
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		return Robolectric.buildActivity(SecondActivity.class,
				parcelled(tap(main, R.id.list, position))).setup().get();
	}

	private static Activity records(int categoryPosition, int position) {
		// Goes through the main menu and the chosen category screen, so the records screen gets
		// the very intent that screen builds.
		return Robolectric.buildActivity(ThridActivity.class,
				parcelled(tap(category(categoryPosition), R.id.secondList, position)))
				.setup().get();
	}

	@Test
	public void mainMenuListsTheCategoriesAndOpensTheChosenOne() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.list);
		// 17 categories from the menu data, from Airline at index 0 to Cremation at index 16.
		assertEquals(17, list.getAdapter().getCount());
		assertEquals("Airline", ((Menu) list.getAdapter().getItem(0)).getName());
		assertEquals("Cremation", ((Menu) list.getAdapter().getItem(16)).getName());
		assertTrue(hasAd(main, R.id.myadsView));

		Intent intent = tap(main, R.id.list, 2);
		assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Bomb Disposal Squads", intent.getStringExtra("name"));
		// Row 2 sends id 3 along with the category's name.
		assertEquals(3, intent.getIntExtra("id", 0));
	}

	@Test
	public void categoryScreenShowsItsIconAndSubcategoriesAndOpensOne() {
		Activity second = category(2);
		assertEquals("Bomb Disposal Squads", text(second, R.id.MainTitle));
		ImageView icon = (ImageView) second.findViewById(R.id.second_list_image);
		// Checks that the icon was created from the bomb drawable for this category.
		assertEquals(R.drawable.bomb, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertTrue(hasAd(second, R.id.myadsView2));
		ListView list = (ListView) second.findViewById(R.id.secondList);
		assertEquals(2, list.getAdapter().getCount());

		Intent intent = tap(second, R.id.secondList, 1);
		assertEquals(ThridActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("South District", intent.getStringExtra("title"));
		// Tapping row 1 sends its title, id 1 and the whole subcategory list, not just the tapped
		// subcategory.
		assertEquals(1, intent.getIntExtra("id", 0));
		@SuppressWarnings("unchecked")
		ArrayList<Subcategory> subList = (ArrayList<Subcategory>) intent
				.getSerializableExtra("subList");
		// each subcategory keeps its own records
		assertEquals(2, subList.get(0).getRecords().size());
		assertEquals(1, subList.get(1).getRecords().size());
	}

	@Test
	public void recordsScreenShowsEachRecordWithItsNumbers() {
		// Category 2, subcategory 0: North District, with two records.
		Activity third = records(2, 0);
		assertEquals("North District", text(third, R.id.ThirdMainTitle));
		assertTrue(hasAd(third, R.id.myadsView3));
		ListView list = (ListView) third.findViewById(R.id.thirdList);
		assertEquals(2, list.getAdapter().getCount());
		ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
		assertEquals("Bomb Disposal Squad North",
				((TextView) row.findViewById(R.id.thirdTitle)).getText().toString());
		assertEquals("23456705,9810000002",
				((TextView) row.findViewById(R.id.numberTextView)).getText().toString());
	}

	@Test
	public void tapOnRecordOffersItsNumbersWith011BeforeLocalOnesAndCallsThePickedOne() {
		Activity third = records(2, 0);
		// The returned intent is not used, because a record tap opens a dialog rather than another
		// screen.
		tap(third, R.id.thirdList, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Call to Bomb Disposal Squad North", shadowOf(dialog).getTitle().toString());
		// The 8-digit 23456705 gets 011 in front, giving 01123456705. The 10-digit 9810000002
		// stays as is.
		assertArrayEquals(new CharSequence[] { "01123456705", "9810000002" },
				shadowOf(dialog).getItems());

		shadowOf(dialog).clickOnItem(0);
		Intent call = shadowOf(third).getNextStartedActivity();
		// Picking an item starts ACTION_CALL with a tel: URI for exactly that number.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:01123456705", call.getDataString());

		// a space after the comma still leaves an 8-digit local number
		Records record = new Records();
		record.setName("Control Room");
		record.setNumber("23456706, 23456708");
		Subcategory subcategory = new Subcategory();
		subcategory.setRecords(new ArrayList<Records>(Arrays.asList(record)));
		// The hand-built intent carries only subList, with no title or id, yet the screen still
		// lists this record.
		third = Robolectric.buildActivity(ThridActivity.class, new Intent().putExtra("subList",
				new ArrayList<Subcategory>(Arrays.asList(subcategory)))).setup().get();
		tap(third, R.id.thirdList, 0);
		// Both parts of "23456706, 23456708" are taken as 8-digit local numbers despite the space,
		// so each gets 011 in front.
		assertArrayEquals(new CharSequence[] { "01123456706", "01123456708" },
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
	}
}
