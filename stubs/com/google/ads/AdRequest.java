// Stand-in for the old AdMob SDK's ad request (see AdView): an empty request.
package com.google.ads;

/**
 * Has no members in this stub, while the SDK's AdRequest offers setters such as addTestDevice.
 */
public class AdRequest {
}
