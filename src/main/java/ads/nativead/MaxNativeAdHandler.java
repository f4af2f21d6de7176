/*
 * Handles AppLovin MAX native ad events for the shared AdManager. A load stores the ad in
 * host.maxNativeAd, first destroying any earlier one through host.maxNativeLoader so that only one
 * stays alive, then notifies the listener and places the ad view in the layout with a background
 * and equal 3 dp padding. A click or a failed load reports code 2 through onLoadFailed, and a
 * click also destroys and clears the current ad.
 */
package ads.nativead;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.xxnxx.simontok.browser.sarjan.R;

public class MaxNativeAdHandler extends MaxNativeAdListener {
    public final AdManager host;

    public MaxNativeAdHandler(AdManager adHost) {
        this.host = adHost;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        super.onNativeAdClicked(ad);
        if (host.maxNativeAd != null) {
            host.maxNativeLoader.destroy(host.maxNativeAd);
            host.maxNativeAd = null;
        }
        if (host.listener != null) {
            host.listener.onLoadFailed(2);
        }
    }
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        super.onNativeAdLoadFailed(adUnitId, error);
        if (host.listener != null) host.listener.onLoadFailed(2);
    }

    @Override
    public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);
        if (host.maxNativeAd != null) {
            host.maxNativeLoader.destroy(host.maxNativeAd);
        }
        // Save ad for cleanup.
        host.maxNativeAd = ad;
        if (host.listener != null) host.listener.onAdLoaded();
        // Both references must still resolve, since the activity supplies the resources and the
        // layout receives the view.
        if (host.layoutRef.get() != null && host.activityRef.get() != null) {
            host.layoutRef
                    .get()
                    .setBackgroundColor(host.activityRef.get().getResources().getColor(android.R.color.transparent));
            // This background resource replaces the transparent color that was set just before.
            host.layoutRef.get().setBackgroundResource(R.color.re);
            final int padding = DensityUtils.convertDpPx(3, true);
            host.layoutRef.get().setPadding(padding, padding, padding, padding);
            host.layoutRef.get().addView(nativeAdView);
        }
    }
}
