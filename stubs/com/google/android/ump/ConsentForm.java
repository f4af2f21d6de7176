/** Stand-in for the User Messaging Platform's ConsentForm, as loaded: show reports a dismissal with no error. */
package com.google.android.ump;

import android.app.Activity;

import ads.stub.StubAds;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        StubAds.post(() -> listener.onConsentFormDismissed(null));
    }
}
