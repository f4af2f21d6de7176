package app.core.core.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;

import ads.nativead.AdManager;

/**
 * The ad host of the browser screen: the host with the browser's listener, which also places the
 * loaded banner of each network in the container.
 */
public class NativeAdHost extends AdManager {

    /**
     * The browser's listener. The host's own events reach it under the browser's names: a closed
     * interstitial as onAdDismissed, a failed banner request as loadNetwork with the next index.
     */
    public interface AdEventListener2 extends AdManager.AdEventListener {
        void onAdLoaded(int network);

        void resetContainer();

        void onAdDismissed();

        void loadNetwork(int loadResult);

        void onAdShown(int loadResult);

        @Override
        default void onAdClosed() {
            onAdDismissed();
        }

        @Override
        default void onRequestFailed(int type) {
            loadNetwork(type);
        }

        @Override
        default void onLoadFailed(int type) {
        }

        @Override
        default void onShowFailed(int type) {
        }

        @Override
        default void onAdLoaded2() {
        }
    }

    public NativeAdHost(Activity activity, FrameLayout layout, AdEventListener2 listener) {
        super(activity, layout, listener);
    }

    public void showAdMobBanner() {
        attach(adMobBanner);
    }

    public void showNativeBanner() {
        if (facebookNativeBannerAd == null || activityRef.get() == null || layoutRef.get() == null) {
            return;
        }
        View adView = NativeBannerAdView.render(activityRef.get(), facebookNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, new NativeAdViewAttributes(activityRef.get()));
        layoutRef.get().addView(adView);
    }

    public void showBanner() {
        if (facebookBanner != null) {
            attach(facebookBanner);
        } else {
            attach(maxRefreshBanner);
        }
    }

    private void attach(View banner) {
        if (banner != null && banner.getParent() == null && layoutRef.get() != null) {
            layoutRef.get().addView(banner);
        }
    }
}
