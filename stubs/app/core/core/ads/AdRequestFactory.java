// PENDING(area-browser): placeholder for the browser's ad host and banner chain (issues "Ad SDK stand-ins and the ad host" / "Browser ads"), only the members the browser screen calls; delete when the owner's class is merged.
package app.core.core.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public AdRequestFactory(Context context) {
    }

    public AdRequest buildAdRequest(int kind) {
        return null;
    }
}
