/*
 * Renders a loaded native banner into the AdManager's layout, styled by its current palette, and
 * forwards load, error and click events to the manager's listener. All state lives on the shared
 * holder: the current banner ad, weak references to the activity and layout, the settings and the
 * listener, which this class both reads and clears.
 */
package ads.nativead;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.xxnxx.simontok.browser.sarjan.R;

import ads.Palette;
import support.core.core.StringDecoder;

/**
 * Passes native banner events on to the shared AdManager. Load errors and clicks both report code 2
 * to the loader's listener.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    /**
     * Shared manager whose fields these callbacks read and overwrite.
     */
    public final AdManager holder;

    public FacebookNativeAdListener(AdManager holder) {
        this.holder = holder;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        StringDecoder.decode(4910577437046852340L);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        StringDecoder.decode(4910577222298487540L);
        adError.getErrorMessage();
        StringDecoder.decode(4910577076269599476L);
        adError.getErrorCode();
        StringDecoder.decode(4910577063384697588L);
        if (adError.getErrorCode() == 1000) {
            StringDecoder.decode(4910577054794762996L);
        }
        // The listener is optional, so every report is guarded by a null check.
        if (holder.listener != null) {
            holder.listener.onRequestFailed(2);
        }

    }

    @Override
    public void onAdLoaded(final Ad ad) {
        StringDecoder.decode(4910576870111169268L);
        // Events for any ad other than the one currently held are ignored, for example after a
        // click has cleared the field.
        if (holder.facebookNativeBannerAd != null && holder.facebookNativeBannerAd == ad) {
            final NativeAdViewAttributes attributes = new NativeAdViewAttributes(holder.activityRef.get());
            // The LIGHT palette keeps the default attributes; any other palette gets white and
            // light-grey text and a white button with black text.
            if (holder.settings.getPalette().equals(Palette.LIGHT)) {
                StringDecoder.decode(4910576638182935284L);
            } else
                attributes.setTitleTextColor(Color.WHITE).setDescriptionTextColor(Color.LTGRAY).setButtonColor(Color.WHITE).setButtonBorderColor(Color.WHITE).setButtonTextColor(Color.BLACK);
            // Reported before the activity check, so a load can be announced even when nothing
            // gets rendered.
            if (holder.listener != null) {
                holder.listener.onAdLoaded();
            }
            if (holder.activityRef.get() == null) {
                return;
            }
            final View adView = NativeBannerAdView.render(holder.activityRef.get(), holder.facebookNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
            // A palette other than these three leaves the rendered view's own background.
            if (holder.settings.getPalette().equals(Palette.LIGHT)) {
                adView.setBackground(ContextCompat.getDrawable(holder.activityRef.get(), R.drawable.k0));
            } else if (holder.settings.getPalette().equals(Palette.DARK)) {
                adView.setBackground(ContextCompat.getDrawable(holder.activityRef.get(), R.drawable.k2));
            } else if (holder.settings.getPalette().equals(Palette.BLACK)) {
                adView.setBackground(ContextCompat.getDrawable(holder.activityRef.get(), R.drawable.k1));
            }

            // Wraps the ad in a frame padded 2 dp on each side with its own background before
            // adding it to the layout.
            if (holder.layoutRef.get() != null && holder.activityRef.get() != null) {
                LinearLayout aboveLayout = new LinearLayout(holder.activityRef.get());
                int pad = DensityUtils.convertDpPx(2, true);
                aboveLayout.setPadding(pad, pad, pad, pad);
                aboveLayout.setBackground(ContextCompat.getDrawable(holder.activityRef.get(), R.drawable.d2));
                aboveLayout.addView(adView);
                holder.layoutRef.get().addView(aboveLayout);
            }
        }
    }


    @Override
    public void onAdClicked(Ad ad) {
        // Clearing the field makes any later load callback for this ad fail the identity check in
        // onAdLoaded.
        holder.facebookNativeBannerAd.destroy();
        holder.facebookNativeBannerAd = null;
        if (holder.listener != null) {
            holder.listener.onRequestFailed(2);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        StringDecoder.decode(4910576565168491252L);
    }
}
