package ads.browser.tasks.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.nativead.AdManager;

/**
 * Load listener of the host's native banner loader. A no-fill only marks the banner for a reload;
 * any other error is reported through onRequestFailed(0).
 */
public class SlotAdListener extends AdListener {
    public final AdManager host;

    public SlotAdListener(AdManager host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (loadAdError.getCode() == 0 && loadAdError.getMessage().contains(host.noFillMessage)) {
            host.adLoaderReloadFlag = true;
        } else if (host.listener != null) {
            host.listener.onRequestFailed(0);
        }
    }
}
