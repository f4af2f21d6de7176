/** Stand-in for the User Messaging Platform's internal zzd: gives the consent information and loads a consent form that always loads. */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.WRl4pdzCF3CWyG.Rq6jYDl3PKZrHbu;

import ads.stub.StubAds;
import consent.messaging.platform.form.FormLoadFailureListener;
import consent.messaging.platform.form.FormLoadSuccessListener;
import consent.messaging.platform.form.LoadedConsentForm;

public final class zzd {
    private static zzd instance;

    private final Rq6jYDl3PKZrHbu consentInformation = new Rq6jYDl3PKZrHbu();

    private zzd() {
    }

    public static synchronized zzd zza(Context context) {
        if (instance == null) {
            instance = new zzd();
        }
        return instance;
    }

    public Rq6jYDl3PKZrHbu zzb() {
        return consentInformation;
    }

    public FormLoader zzc() {
        return new FormLoader();
    }

    public static final class FormLoader {
        private FormLoader() {
        }

        public void zza(FormLoadSuccessListener successListener, FormLoadFailureListener failureListener) {
            StubAds.post(() -> successListener.onConsentFormLoadSuccess(new LoadedConsentForm()));
        }
    }
}
