/** Stand-in for the User Messaging Platform's ConsentInformation: an update always succeeds with consent not required (status 1). */
package com.google.android.ump;

import android.app.Activity;

import ads.stub.StubAds;

public class ConsentInformation {
    private volatile int consentStatus;

    public interface OnConsentInfoUpdateSuccessListener {
        default void onConsentInfoUpdateSuccess() {
        }
    }

    public interface OnConsentInfoUpdateFailureListener {
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public void reset() {
        consentStatus = 0;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        StubAds.post(() -> {
            // Always 1 (not required), with no request; the real platform fetches the status and
            // can call the failure listener.
            consentStatus = 1;
            successListener.onConsentInfoUpdateSuccess();
        });
    }
}
