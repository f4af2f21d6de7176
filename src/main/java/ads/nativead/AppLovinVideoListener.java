/*
 * Implements AppLovin video playback callbacks with empty bodies, so neither playback start nor
 * its end, percent viewed or completion changes anything.
 */
package ads.nativead;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinVideoListener implements AppLovinAdVideoPlaybackListener {


    public AppLovinVideoListener(final AdManager host) {
    }

    @Override
    public void videoPlaybackBegan(final AppLovinAd ad) {}

    @Override
    public void videoPlaybackEnded(final AppLovinAd ad, final double percentViewed, final boolean fullyWatched) {}

}
