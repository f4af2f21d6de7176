/** Stand-in for Google Mobile Ads' LoadAdError: the error a failed load reports. */
package com.google.android.gms.ads;

import ads.stub.StubAds;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(StubAds.NO_FILL_CODE, StubAds.NO_FILL_MESSAGE, "com.google.android.gms.ads");
    }
}
