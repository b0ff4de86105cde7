// Stand-in for the ad SDK, which is not served here: the callbacks MainActivity overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad has loaded. */
    public void a() { }

    /** An ad was closed. */
    public void c() { }

    public void onAdFailedToLoad(int errorCode) { }
}
