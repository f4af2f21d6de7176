// PENDING(area-browser): placeholder for the ad SDK stand-in of issue "Ad SDK stand-ins and the ad host" (stubs-ads branch), only the members MainActivity calls; delete when that branch is merged.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void setListener(MaxAdViewAdListener listener) {
    }

    public void loadAd() {
    }
}
