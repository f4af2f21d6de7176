package ads.nativead;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import support.core.core.StringDecoder;

/**
 * Places the MAX banner in the host container on load. A load failure and a click both report code
 * 3.
 */
public class MaxAdViewListener implements MaxAdViewAdListener {

    public final AdManager host;

    public MaxAdViewListener(AdManager host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

        if (host.listener != null) {
            host.listener.onAdLoaded();  // Notify listener that ad loaded
        }

        if (host.layoutRef.get() != null && host.activityRef.get() != null) {
            // The cast requires the banner to already carry FrameLayout params.
            FrameLayout.LayoutParams bannerParams =
                    (FrameLayout.LayoutParams) host.maxBannerAd.getLayoutParams();

            // For example, 5 dp at density 3.0 gives 15 px on each side.
            int margin = DensityUtils.convertDpPx(5, true); // 5dp margin
            bannerParams.setMargins(margin, margin, margin, margin);
            bannerParams.gravity = Gravity.CENTER;

            host.maxBannerAd.setLayoutParams(bannerParams);

            // Make parent background transparent
            host.layoutRef.get().setBackgroundColor(
                    host.activityRef.get().getResources().getColor(android.R.color.transparent)
            );
            host.layoutRef.get().setBackgroundResource(0);

            // The banner is added only when both the container and the activity are still present.
            host.layoutRef.get().addView(host.maxBannerAd);
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        if (host.listener != null) {
            host.listener.onLoadFailed(3);  // Notify failure
        }

        StringDecoder.decode(4910573773439748852L);
        error.getMessage();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

        // A click destroys and clears the banner, then reports code 3, the same as a load failure.
        if (host.maxBannerAd != null) {
            host.maxBannerAd.destroy();
            host.maxBannerAd = null;
        }

        if (host.listener != null) {
            host.listener.onLoadFailed(3);
        }
    }

    /**
     * The remaining callbacks take no action.
     */
    @Override public void onAdExpanded(MaxAd ad) { }
    @Override public void onAdCollapsed(MaxAd ad) { }
    @Override public void onAdDisplayed(MaxAd ad) { }
    @Override public void onAdHidden(MaxAd ad) { }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
}
