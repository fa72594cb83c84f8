/* Stand-in for Google Mobile Ads' InitializationStatus: a plain type. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
