// Stand-in for the ad service's full-screen ad: it never loads one, so it is never ready and
// shows nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isReady() {
		// Always false here, whereas the ad service's own class turns true once an ad has loaded.
		return false;
	}

	public void show() {
	}
}
