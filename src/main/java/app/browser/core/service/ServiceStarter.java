/*
 * Opens an address through a VIEW intent limited to this app's own package.
 */
package app.browser.core.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands an address to the browser; FOREGROUND brings the browser up on it. */
public final class ServiceStarter {
    public enum ServiceActions {
        FOREGROUND
    }

    public final Context context;

    public ServiceStarter(Context context) {
        this.context = context;
    }

    public void start(ServiceActions action, String url) {
        // setPackage keeps other apps that handle the address from receiving the intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        if (action == ServiceActions.FOREGROUND) {
            // NEW_TASK allows the activity to start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
