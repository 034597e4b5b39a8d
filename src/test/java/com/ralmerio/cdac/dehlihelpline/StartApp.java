/*
 * Finds the launcher activity that the manifest declares for this package, starts it through
 * Robolectric with the same launch intent, and prints the title text of every menu row. It asserts
 * nothing, so it only reports what the menu holds.
 */
package com.ralmerio.cdac.dehlihelpline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): runs the manifest's launcher activity in Robolectric and prints its menu
 * rows, one a line. Named so that surefire's default patterns leave it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the query to this app's own activities.
		Intent main = new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// get(0) throws if no launcher activity is declared. With several, the first one returned
		// is used.
		ResolveInfo launcher = context.getPackageManager()
				.queryIntentActivities(main, 0).get(0);
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(
						Activity.class), main).setup().get();
		// Assumes the launcher shows a ListView with id list whose rows have a title view, as
		// LazyAdapter's list_row rows do.
		ListView list = (ListView) activity.findViewById(R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView builds a fresh row for each index, so the output does not depend
			// on which rows the list has laid out.
			TextView row = (TextView) list.getAdapter().getView(i, null, list)
					.findViewById(R.id.title);
			System.out.println(row.getText());
		}
	}
}
