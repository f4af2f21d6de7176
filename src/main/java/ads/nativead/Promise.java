package ads.nativead;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.xxnxx.simontok.browser.sarjan.R;

/**
 * Handles AdMob native loads: replaces the cached ad, then inflates the ad layout and attaches it
 * to the host container.
 */
public class Promise implements NativeAd.OnNativeAdLoadedListener {

    public final AdManager host;

    public Promise(AdManager host) {
        this.host = host;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

        // Destroy previous ad if exists
        if (host.cachedAdMobNativeAd != null) {
            // The old ad is destroyed before the new one is cached, so only one native ad is held.
            host.cachedAdMobNativeAd.destroy();
        }

        // Notify listener that ad is loaded
        if (host.listener != null) {
            // The listener fires before the view is built or attached.
            host.listener.onAdLoaded();
        }

        // Cache the new ad
        host.cachedAdMobNativeAd = nativeAd;
        if (host.activityRef.get() == null) {
            return;
        }

        // Inflate native ad view
        LayoutInflater inflater = host.activityRef.get().getLayoutInflater();
        // The content view is passed only for layout params. The view is not attached here;
        // attaching waits for the checks below.
        NativeAdView adView = (NativeAdView) inflater.inflate(
                R.layout.ac,
                (ViewGroup) host.activityRef.get().findViewById(android.R.id.content),
                false
        );

        // Populate view with ad data
        AdManager.populateNativeAdView(
               host,
                host.cachedAdMobNativeAd,
                adView,
                true
        );

        // Add ad view to layout if not null
        if (host.layoutRef.get() != null &&
                host.activityRef.get() != null) {
            host.layoutRef.get().addView(adView);
        }
    }
}
