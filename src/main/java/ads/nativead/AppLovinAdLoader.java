/*
 * Handles AppLovin load results for AdManager. On success it notifies the listener and adds
 * host.appLovinAdView, centered at wrap size, to the host layout; on failure it destroys that view
 * and reports code 4.
 */
package ads.nativead;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdLoader implements AppLovinAdLoadListener {
    public final AdManager host;

    public AppLovinAdLoader(AdManager host) {
        this.host = host;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (host.listener != null) {
            host.listener.onAdLoaded();
        }
        // The view is attached only while both the layout and activity references still return
        // objects; the listener has already been told in either case.
        if (host.layoutRef.get() != null && host.activityRef.get() != null) {
            FrameLayout.LayoutParams layoutParamsApplovin = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            host.layoutRef.get().addView(host.appLovinAdView, layoutParamsApplovin);
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Nulling the field after destroy means a later failure skips the destroy call.
        if (host.appLovinAdView != null) {
            host.appLovinAdView.destroy();
            host.appLovinAdView = null;
        }
        if (host.listener != null) {
            host.listener.onLoadFailed(4);
        }
    }
}
