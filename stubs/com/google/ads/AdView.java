// Stand-in for the old AdMob SDK's banner view, which no registry serves; ad services are not
// rebuilt. An empty view that loads nothing and makes no network call.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * adSize and adUnitId are ignored here, whereas the SDK's AdView uses them to size the banner
	 * and choose its ad unit.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
