// Stand-in for the ad SDK's listener (the SDK is not served here): the hooks that FavPage overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int error) {
	}
}
