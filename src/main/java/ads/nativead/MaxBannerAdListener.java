/*
 * Adds the manager's refreshing MAX banner view to its layout and reports load success or failure
 * codes to the manager's listener. Display, hide, click, expand and collapse events are ignored.
 */
package ads.nativead;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Passes AppLovin banner events on to the AdManager. Load and display failures both report code 4.
 */
public class MaxBannerAdListener implements MaxAdViewAdListener {
    public final AdManager holder;

    public MaxBannerAdListener(AdManager holder) {
        this.holder = holder;
    }


    @Override
    public void onAdLoaded(final MaxAd ad) {
        if (holder.listener != null) {
            holder.listener.onAdLoaded();
        }
        // The parent check stops a refresh that fires onAdLoaded again from adding the same view
        // twice, which Android rejects for a view that already has a parent.
        if (holder.layoutRef.get() != null && holder.maxRefreshBanner.getParent() == null) {
            holder.layoutRef.get().addView(holder.maxRefreshBanner);
        }
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // The failed banner is destroyed and dropped, so a later load needs a new view.
        if (holder.maxRefreshBanner != null) {
            holder.maxRefreshBanner.destroy();
            holder.maxRefreshBanner = null;
        }
        if (holder.listener != null) {
            holder.listener.onRequestFailed(4);

        }

    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Unlike a load failure, a display failure keeps the banner view.
        if (holder.listener != null) {
            holder.listener.onRequestFailed(4);

        }
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {

    }
}
