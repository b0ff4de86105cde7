// Stand-in for the ad SDK, which is not served here: a banner view with no network, whose load
// succeeds at once. Its colour comes from the layout, so its place shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Reports loaded at once; the real AdView loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /** Resume: nothing to do. */
    public void resume() { }

    /** Pause: nothing to do. */
    public void pause() { }

    /** Destroy: nothing to do. */
    public void destroy() { }
}
