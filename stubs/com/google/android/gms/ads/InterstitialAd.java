// Stand-in for the ad SDK's full-screen ad (the SDK is not served here): with no ad server, every load fails.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	/** The error a failed load reports: no ad could be had. */
	public static final int NO_AD = 3;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest request) {
		// Fails at once here; the SDK loads over the network.
		listener.onAdFailedToLoad(NO_AD);
	}

	public void show() {
	}
}
