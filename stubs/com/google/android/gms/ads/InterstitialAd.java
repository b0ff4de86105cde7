// Stand-in for the ad SDK, which is not served here: a full-screen ad with no network. A load
// makes an ad ready at once; showing it closes it at once and tells the listener. Both are logged
// under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean ready;

    public InterstitialAd(Context context) { }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        ready = true;
        Log.i("Ads", "interstitial loaded");
    }

    /** Whether an ad is ready to show. */
    public boolean isLoaded() {
        return ready;
    }

    /** Shows the ad, which closes at once. */
    public void show() {
        // Closes at once; the real ad closes on dismissal.
        ready = false;
        Log.i("Ads", "interstitial shown");
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
