/** Stand-in for StartApp's StartAppAd: loads answer no fill; with AdFill.fill it becomes ready and showAd reports displayed, then hidden. The splash shows nothing. */
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import ads.stub.AdFill;
import ads.stub.StubAds;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /**
     * Shows no splash here, whereas StartApp's SDK displays a splash ad screen.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public static void disableSplash() {
    }

    /**
     * Answers from AdFill.fill rather than fetching an ad online.
     */
    public void loadAd(AdEventListener listener) {
        final boolean fill = AdFill.fill;
        StubAds.post(() -> {
            if (fill) {
                ready = true;
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(AdDisplayListener listener) {
        if (!ready) {
            StubAds.post(() -> listener.adNotDisplayed(this));
            return;
        }
        ready = false;
        StubAds.post(() -> listener.adDisplayed(this));
        StubAds.post(() -> listener.adHidden(this));
    }
}
