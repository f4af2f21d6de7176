package app.core.core.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load listener of the browser's AdMob banner: a loaded banner is reported as network 0, a failure
 * moves the chain on to network 1.
 */
public class AdMobBannerListener extends AdListener {
    public final NativeAdHost host;

    public AdMobBannerListener(NativeAdHost host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded() {
        if (host.listener != null) {
            host.listener.onAdLoaded(0);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        if (host.listener != null) {
            host.listener.loadNetwork(1);
        }
    }
}
