// PENDING(area-browser): placeholder for the browser's ad host and banner chain (issues "Ad SDK stand-ins and the ad host" / "Browser ads"), only the members the browser screen calls; delete when the owner's class is merged.
package app.core.core.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;

import java.lang.ref.WeakReference;

public class NativeAdHost {
    public final WeakReference<Activity> activityRef;
    public final AdEventListener2 listener;
    public boolean fromPlayStore;
    public AdView adMobBanner;
    public NativeBannerAd facebookNativeBannerAd;
    public com.facebook.ads.AdView facebookBanner;
    public MaxAdView maxRefreshBanner;
    public AppLovinAdView appLovinAdView;
    public Banner startAppBanner;
    public int adFrequency;
    public boolean reloadOnDismiss;
    public boolean nativeReloadFlag;
    public boolean adLoaderReloadFlag;
    public boolean fillErrorFlag;

    public NativeAdHost(Activity activity, FrameLayout container, AdEventListener2 listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    public void showInterstitial(boolean video) {
    }

    public void loadNativeAd() {
    }

    public void loadBannerAd() {
    }

    public void loadAdMobInterstitial() {
    }

    public void setBannerVisible(boolean visible) {
    }

    public void destroy() {
    }

    public void showAdMobBanner() {
    }

    public void showNativeBanner() {
    }

    public void showBanner() {
    }

    public void setupAdMobCallbacks() {
    }

    public interface AdEventListener2 {
        void onAdLoaded(int network);

        void resetContainer();

        void onAdDismissed();

        void loadNetwork(int network);

        void onAdShown(int network);
    }
}
