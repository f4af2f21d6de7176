/*
 * Chooses an ad unit id for the activity's ad host and starts a native ad load on it. Play Store
 * hosts draw a random id from a JSON list kept in preferences, and other hosts use one fixed
 * decoded id. An empty id is reported as failure code 0 instead of loading. The built AdLoader is
 * stored on the host before loadBannerAd is called.
 */
package ads;

import support.core.core.StringDecoder;

import lang.runtime.checks.Preconditions;

import android.content.Context;

import app.log.text.TextHelper;

import storage.util.prefs.core.data.PrefsStore;

import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;

import ads.nativead.AdManager;
import ads.nativead.NativeAdLoadedListener;
import ads.browser.tasks.nativead.SlotAdListener;
import ads.nativead.StringListType;

import web.browser.network.MainActivity;
import web.browser.network.browser.activity.BrowserActivity;

public final class NativeAdLoader implements Runnable {
    public final MainActivity activity;

    public NativeAdLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BrowserActivity browserActivity = this.activity;
        Preconditions.checkNotNull(browserActivity, StringDecoder.source(4910447501401246452L));
        AdManager adSlot = browserActivity.getAdHost();
        // Does nothing when there is no host or its activity reference has been cleared.
        if (adSlot != null && adSlot.activityRef.get() != null) {
            String source;
            if (adSlot.fromPlayStore) {
                Context context = adSlot.activityRef.get();
                String prefsKey = TextHelper.wrapContextWeak(context, 4910572875791583988L);
                // Decoded default, kept when the stored list is empty.
                source = StringDecoder.source(4910567614456646388L);
                String storedIds = PrefsStore.getString(context, prefsKey);
                // An empty stored string yields an empty list without any JSON parse.
                ArrayList idList = storedIds.length() > 0 ? (ArrayList) TextHelper.fromJsonWithType(storedIds, new StringListType().type) : new ArrayList();
                // Pick a random stored id and drop it from the saved list while others remain
                if (idList.size() > 0) {
                    source = (String) idList.get((int) (Math.random() * idList.size()));
                    // With three ids and Math.random() at 0.7, index (int) 2.1 = 2 is chosen, that
                    // id is removed, and two are saved. A lone id is used but kept, so this path
                    // never empties the list.
                    if (idList.size() > 1) {
                        idList.remove(source);
                        PrefsStore.putList(context, prefsKey, idList);
                    }
                }
            } else {
                source = StringDecoder.source(4910572764122434292L);
            }
            // An empty id ends the run, sending failure code 0 to the listener if there is one.
            if (source.length() < 1) {
                AdManager.AdEventListener listener = adSlot.listener;
                if (listener != null) {
                    listener.onRequestFailed(0);
                }
                return;
            }
            // Native ads go to NativeAdLoadedListener and load events go to SlotAdListener, both
            // bound to this host.
            adSlot.bannerAdLoader = new AdLoader.Builder(adSlot.activityRef.get(), source).forNativeAd(new NativeAdLoadedListener(adSlot)).withAdListener(new SlotAdListener(adSlot)).build();
            adSlot.loadBannerAd();
        }
    }
}
