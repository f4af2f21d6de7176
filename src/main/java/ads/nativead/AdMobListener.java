/*
 * Relays AdMob load events to the shared AdManager. A no-fill failure only sets the manager's
 * reload flag, while any other failure and an opened ad both report code 0 to the manager's
 * listener.
 */
package ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

import support.core.core.StringDecoder;

public class AdMobListener extends AdListener {
    public final AdManager host;

    public AdMobListener(AdManager host) {
        super();
        this.host = host;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        final String errorMessage = String.format(Locale.ENGLISH, StringDecoder.decode(4910576079837186804L),
                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

        // A failure counts as no-fill only when the code is 0 and the message contains
        // host.noFillMessage; then the listener is not told and only nativeReloadFlag is set for
        // AdManager to read.
        if (loadAdError.getCode() == 0 && loadAdError.getMessage().contains(host.noFillMessage)) {
            host.nativeReloadFlag = true;
        } else {
            if (host.listener != null) {
                host.listener.onLoadFailed(0);
            }
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        // Opening the ad drops the host's cached native ad and loader, then reports code 0 through
        // onLoadFailed, the same code as an ordinary load failure.
        host.cachedAdMobNativeAd.destroy();
        host.cachedAdMobNativeAd = null;
        host.nativeAdLoader = null;

        if (host.listener != null) {
            host.listener.onLoadFailed(0);
        }
    }
}
