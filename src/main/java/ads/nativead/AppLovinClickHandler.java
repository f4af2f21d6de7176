/*
 * Receives AppLovin ad click callbacks but ignores both the given AdManager and every click.
 */
package ads.nativead;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class AppLovinClickHandler implements AppLovinAdClickListener {

    public AppLovinClickHandler(final AdManager host) {
    }

    @Override
    public void adClicked(final AppLovinAd ad) {}
}
