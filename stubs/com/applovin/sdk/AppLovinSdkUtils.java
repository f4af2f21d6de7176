// PENDING(area-browser): placeholder for the ad SDK stand-in of issue "Ad SDK stand-ins and the ad host" (stubs-ads branch), only the members MainActivity calls; delete when that branch is merged.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static boolean isTablet(Context context) {
        return false;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
