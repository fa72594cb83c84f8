/* Stand-in for Google Mobile Ads' InterstitialAd: plain, no network, never calls its listener; counts show() calls. */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    /* How many times show() was called. */
    public int showCount;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Only counts; Google's shows the loaded ad.
     */
    public void show() {
        showCount++;
    }

    public void setAdListener(AdListener listener) {
    }
}
