// Stand-in for the ad SDK, which is not served here: the callbacks MainActivity overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad has loaded. */
    public void onAdLoaded() { }

    /** An ad was closed. */
    public void onAdClosed() { }

    public void onAdFailedToLoad(int errorCode) { }
}
