/*
 * Forwards StartApp receive failures to AdManager's listener as onShowFailed(4); a received ad
 * triggers nothing here.
 */
package ads.nativead;

import androidx.annotation.NonNull;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final AdManager host;

    public StartAppAdListener(AdManager host) {
        this.host = host;
    }

    @Override
    public void onReceiveAd(@NonNull Ad ad) {
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        if (host.listener != null) {
            host.listener.onShowFailed(4);
        }
    }
}
