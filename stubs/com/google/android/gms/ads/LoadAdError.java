/* Stand-in for Google Mobile Ads' LoadAdError: a plain type, never made by the plain ads. */
package com.google.android.gms.ads;

public final class LoadAdError {
    private LoadAdError() {
    }
}
