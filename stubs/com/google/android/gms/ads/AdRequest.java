// Stand-in for the ad SDK, which is not served here: a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() { }

    public static final class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
