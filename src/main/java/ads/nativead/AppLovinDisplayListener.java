/*
 * Implements the AppLovin display callbacks with empty bodies; the AdManager passed to the
 * constructor is not kept.
 */
package ads.nativead;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinDisplayListener implements AppLovinAdDisplayListener {

    public AppLovinDisplayListener(AdManager host) {

    }

    @Override
    public void adDisplayed(AppLovinAd ad) {

    }

    @Override
    public void adHidden(AppLovinAd ad) {

    }
}
