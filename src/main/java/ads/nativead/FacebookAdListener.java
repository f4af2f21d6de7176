/*
 * Reacts to Facebook banner events for the shared AdManager and reports them through the manager's
 * listener, using code 3 for both errors and clicks. A load attaches host.facebookBanner to the
 * referenced layout, and a click destroys the banner and sets the field to null, so another banner
 * must be assigned before the next load.
 */
package ads.nativead;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import support.core.core.StringDecoder;

public class FacebookAdListener implements AdListener {
    public final AdManager host;

    public FacebookAdListener(AdManager adHost) {
        this.host = adHost;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message parts are evaluated but not used.
        StringDecoder.decode(4910576410549668596L);
        adError.getErrorMessage();
        StringDecoder.decode(4910576294585551604L);
        adError.getErrorCode();
        StringDecoder.decode(4910576281700649716L);
        if (adError.getErrorCode() == 1000) {
            StringDecoder.decode(4910576273110715124L);
        }
        // The listener is optional, so it is checked before each report; code 3 is the value this
        // class uses for every failure.
        if (host.listener != null) host.listener.onRequestFailed(3);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        host.facebookBanner.destroy();
        host.facebookBanner = null;
        if (host.listener != null) host.listener.onRequestFailed(3);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (host.listener != null) host.listener.onAdLoaded();
        // Added only while the layout is still referenced, and once: a refresh finds it in place.
        if (host.layoutRef.get() != null && host.facebookBanner.getParent() == null) host.layoutRef.get().addView(host.facebookBanner);
    }
}
