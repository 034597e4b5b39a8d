// Stand-in for the old AdMob SDK's banner size (see AdView): only BANNER, which the screens use.
package com.google.ads;

public final class AdSize {
	/**
	 * BANNER has no width or height in this stub, unlike the SDK's, which is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
