package app.core.core.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;

import ads.nativead.AdManager;

/**
 * The ad host of the browser screen: the host with the browser's listener, which also places the
 * loaded banner of each network in the container, once.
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

        void loadNetwork(int network);

        void onAdShown(int network);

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
        default void onAdLoaded() {
        }
    }

    public NativeAdHost(Activity activity, FrameLayout layout, AdEventListener2 listener) {
        super(activity, layout, new LoadReport(listener));
    }

    /**
     * Stands between the host's listeners and the browser's listener: it notes the network that the
     * banner chain is loading, and hands a listener's bare load report on as onAdLoaded with that
     * network, once the listener has placed its banner.
     */
    public static class LoadReport implements AdEventListener2 {
        public AdEventListener2 browser;
        public int network;

        public LoadReport(AdEventListener2 browser) {
            this.browser = browser;
        }

        @Override
        public void onAdLoaded() {
            final int loaded = network;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    browser.onAdLoaded(loaded);
                }
            });
        }

        @Override
        public void onAdLoaded(int network) {
            browser.onAdLoaded(network);
        }

        @Override
        public void resetContainer() {
            browser.resetContainer();
        }

        @Override
        public void onAdDismissed() {
            browser.onAdDismissed();
        }

        @Override
        public void loadNetwork(int network) {
            this.network = network;
            browser.loadNetwork(network);
        }

        @Override
        public void onAdShown(int network) {
            browser.onAdShown(network);
        }

        @Override
        public void onAdClosed() {
            browser.onAdClosed();
        }

        @Override
        public void onRequestFailed(int type) {
            network = type;
            browser.onRequestFailed(type);
        }

        @Override
        public void onLoadFailed(int type) {
            browser.onLoadFailed(type);
        }

        @Override
        public void onShowFailed(int type) {
            browser.onShowFailed(type);
        }
    }

    public void showAdMobBanner() {
        attach(adMobBanner);
    }

    /**
     * The Audience Network and MAX listeners place their banners themselves before the load report
     * gets here, so these place a banner only in a container that holds none.
     */
    public void showNativeBanner() {
        if (facebookNativeBannerAd == null || activityRef.get() == null || layoutRef.get() == null || layoutRef.get().getChildCount() > 0) {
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
        if (banner != null && banner.getParent() == null && layoutRef.get() != null && layoutRef.get().getChildCount() == 0) {
            layoutRef.get().addView(banner);
        }
    }
}
