/*
 * Turns connectivity broadcasts into an Observable of their Intents: each subscription registers
 * its own receiver with the application and unregisters it on dispose.
 */
package app.webview.connectivity;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import io.reactivex.Observable;

/**
 * The device's connectivity broadcasts, while someone listens.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final Application application;

    public NetworkMonitor(ConnectivityManager connectivityManager, Application application) {
        this.connectivityManager = connectivityManager;
        this.application = application;
    }

    @SuppressWarnings("deprecation")
    public Observable<Intent> changes() {
        // The stream never completes by itself, so a subscriber must dispose to unregister the
        // receiver.
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Intents arrive on the main thread, since registerReceiver without a handler
                    // delivers them there.
                    emitter.onNext(intent);
                }
            };
            // CONNECTIVITY_ACTION is deprecated since API 28, hence the suppressed warning.
            application.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            emitter.setCancellable(() -> application.unregisterReceiver(receiver));
        });
    }
}
