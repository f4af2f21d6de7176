package app.webview.connectivity;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.W6SGAj7y17BQUOV.K5dT0Jv7eDSIA;
import JhtwjEqhQuhuC2SMT.JpL70Mer7YtmUkTHo.WRl4pdzCF3CWyG.w9h17VHIjtEVhWoGKb3;
import android.content.Intent;
import android.net.NetworkInfo;

/**
 * Maps a connectivity broadcast to whether the active network is connected.
 */
public final class NetworkAvailableFunction implements K5dT0Jv7eDSIA {
    public final NetworkMonitor helper;

    public NetworkAvailableFunction(NetworkMonitor helper) {
        this.helper = helper;
    }

    @Override
    public final Object apply(Object obj) {
        Intent intent = (Intent) obj;
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(this.helper,
                F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910446925875628788L));
        w9h17VHIjtEVhWoGKb3.RxeETLSnxxRKJ(intent,
                F0lTz0M2JzuYv.Sriy8KWUINsrcQRtp.Sriy8KWUINsrcQRtp.SeksoqjwjKuXKXE4oVXm.AOLbqTSRPHuAlL(4910446895810857716L));
        // The intent's contents feed only the RxeETLSnxxRKJ call, so the answer reflects the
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
