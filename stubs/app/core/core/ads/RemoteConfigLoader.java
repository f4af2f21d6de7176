// PENDING(area-browser): placeholder for the browser's ad host and banner chain (issues "Ad SDK stand-ins and the ad host" / "Browser ads"), only the members the browser screen calls; delete when the owner's class is merged.
package app.core.core.ads;

import android.app.Activity;

public class RemoteConfigLoader {
    public RemoteConfigLoader(Activity activity, String url, Callback callback) {
    }

    public void execute(Object param) {
    }

    public interface Callback {
        void onFailure();

        void onComplete(boolean bLoadError);

        void onSuccess();
    }
}
