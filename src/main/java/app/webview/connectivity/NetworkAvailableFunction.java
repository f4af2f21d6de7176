package app.webview.connectivity;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.NetworkInfo;

/**
 * Maps a connectivity broadcast to whether the active network is connected.
 */
public final class NetworkAvailableFunction implements Function {
    public final NetworkMonitor helper;

    public NetworkAvailableFunction(NetworkMonitor helper) {
        this.helper = helper;
    }

    @Override
    public final Object apply(Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(this.helper,
                support.core.core.StringDecoder.decode(4910446925875628788L));
        Intrinsics.checkNotNullParameter(intent,
                support.core.core.StringDecoder.decode(4910446895810857716L));
        // The intent's contents feed only the null check, so the answer reflects the
        // manager's state now.
        NetworkInfo activeNetworkInfo = this.helper.connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network. That case and a
        // network that is not yet connected both give false.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
