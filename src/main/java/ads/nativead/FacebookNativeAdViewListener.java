/*
 * Renders a loaded Facebook native ad into AdManager's layout and reports Facebook events to the
 * manager's listener with code 1. On load it checks that the event belongs to
 * host.facebookNativeAd, notifies the listener, builds view attributes from the activity's colors,
 * renders a template view and adds it to the host layout at full width and 350 dp height with 3 dp
 * margins and a drawable background. Errors and clicks both end in onLoadFailed(1).
 */
package ads.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.xxnxx.simontok.browser.sarjan.R;

import support.core.core.StringDecoder;

public class FacebookNativeAdViewListener implements NativeAdListener {
    public final AdManager host;

    public FacebookNativeAdViewListener(AdManager host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        StringDecoder.decode(4910573975303211764L);
        // Events for any Ad other than the one held in host.facebookNativeAd are ignored.
        if (host.facebookNativeAd != null && host.facebookNativeAd == ad) {
            if (host.listener != null) {
                host.listener.onAdLoaded();
            }
            // The listener hears of the load even when the activity is gone; rendering needs the
            // activity for resources and for the render call, so it stops here.
            if (host.activityRef.get() == null) {
                return;
            }
            NativeAdViewAttributes nativeAdViewAttribute = new NativeAdViewAttributes(
                    host.activityRef.get())
                    .setButtonBorderColor(host.activityRef.get().getResources().getColor(R.color.z))
                    .setButtonColor(host.activityRef.get().getResources().getColor(R.color.z))
                    .setButtonTextColor(host.activityRef.get().getResources().getColor(android.R.color.white));

            View adView = null;
            if (host.activityRef.get() != null && host.layoutRef.get() != null) {
                adView = NativeAdView.render(host.activityRef.get(), host.facebookNativeAd, nativeAdViewAttribute);

                if (host.layoutRef.get() != null && host.activityRef.get() != null) {
                    host.layoutRef.get().addView(adView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.convertDpPx(350, true)));

                    // If the layout is a FrameLayout, addView converts the plain ViewGroup params
                    // into FrameLayout.LayoutParams, which this cast relies on.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) adView.getLayoutParams();
                    // Margins of 3 dp on each side, converted to pixels the same way as the 350 dp
                    // height above.
                    int margins = DensityUtils.convertDpPx(3, true);
                    layoutParams.setMargins(margins, margins, margins, margins);
                    adView.setLayoutParams(layoutParams);
                    host.layoutRef.get().setBackground(ContextCompat.getDrawable(host.activityRef.get(), R.drawable.d2));
                }
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        StringDecoder.decode(4910574323195562740L);
        adError.getErrorMessage();
        StringDecoder.decode(4910574207231445748L);
        adError.getErrorCode();

        // Whatever the error code, 1000 included, the listener ends up with onLoadFailed(1).
        if (adError.getErrorCode() == 1000) {
            StringDecoder.decode(4910574129922034420L);
        }
        if (host.listener != null) {
            host.listener.onLoadFailed(1);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click is reported through onLoadFailed(1), the same call as a load error, so the
        // listener cannot tell the two apart by code.
        if (host.listener != null) {
            host.listener.onLoadFailed(1);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
