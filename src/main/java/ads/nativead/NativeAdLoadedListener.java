/*
 * Takes AdMob native ads as they load, keeping only the newest in host.adMobNativeAd and
 * destroying the one before it. While the activity is still available, it inflates R.layout.ad
 * against the content view without attaching it, fills it through AdManager.populateNativeAdView,
 * notifies the listener and adds the view to the layout if that is still referenced.
 */
package ads.nativead;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.xxnxx.simontok.browser.sarjan.R;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager host;

    public NativeAdLoadedListener(AdManager adHost) {
        this.host = adHost;
    }
    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        if (host.adMobNativeAd != null) {
            host.adMobNativeAd.destroy();
        }
        host.adMobNativeAd = nativeAd;
        // The new ad is already stored at this point, so it is still kept for cleanup when no view
        // is built.
        if (host.activityRef.get() == null) {
            return;
        }
        NativeAdView adView =
                (NativeAdView)
                        host.activityRef
                                .get()
                                .getLayoutInflater()
                                .inflate(
                                        R.layout.ad,
                                        (ViewGroup)
                                                host.activityRef
                                                        .get()
                                                        .findViewById(android.R.id.content),
                                        false);
        AdManager.populateNativeAdView(host, host.adMobNativeAd, adView, false);
        if (host.listener != null) host.listener.onAdLoaded();
        if (host.layoutRef.get() != null) host.layoutRef.get().addView(adView);
    }
}
