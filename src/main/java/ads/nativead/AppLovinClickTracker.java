/*
 * Accepts an AdManager without keeping it, and handles each AppLovin ad click as a no-op.
 */
package ads.nativead;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class AppLovinClickTracker implements AppLovinAdClickListener {

    public AppLovinClickTracker(final AdManager host) {
    }

    @Override
    public void adClicked(AppLovinAd ad) {}
}
