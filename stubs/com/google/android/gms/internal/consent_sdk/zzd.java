/** Stand-in for the User Messaging Platform's internal zzd: gives the consent information and loads a consent form that always loads. */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import ads.stub.StubAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class zzd {
    private static zzd instance;

    private final ConsentInformation consentInformation = new ConsentInformation();

    private zzd() {
    }

    public static synchronized zzd zza(Context context) {
        if (instance == null) {
            instance = new zzd();
        }
        return instance;
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }

    public FormLoader zzc() {
        return new FormLoader();
    }

    public static final class FormLoader {
        private FormLoader() {
        }

        public void zza(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener, UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
            StubAds.post(() -> successListener.onConsentFormLoadSuccess(new ConsentForm()));
        }
    }
}
