package web.browser.network.vpn;

import android.content.Intent;
import android.net.VpnService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The local VPN service: it holds the running state and tells the registered listeners when it
 * changes. The packet engine behind it is a device service and is not part of this build, so no
 * traffic is routed.
 */
public class LocalVpnService extends VpnService {
    public static volatile boolean isVpnRunning;
    public static LocalVpnService Instance;

    private static final List<OnStatusChangedListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnStatusChangedListener {
        void onStatusChanged(String status, boolean isRunning);
    }

    public static void addOnStatusChangedListener(OnStatusChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeOnStatusChangedListener(OnStatusChangedListener listener) {
        listeners.remove(listener);
    }

    private static void notifyStatus(String status, boolean running) {
        for (OnStatusChangedListener listener : listeners) {
            listener.onStatusChanged(status, running);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isVpnRunning = true;
        notifyStatus("connected", true);
        return START_NOT_STICKY;
    }

    public void disconnectVPN() {
        isVpnRunning = false;
        notifyStatus("disconnected", false);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        isVpnRunning = false;
        if (Instance == this) {
            Instance = null;
        }
        super.onDestroy();
    }
}
