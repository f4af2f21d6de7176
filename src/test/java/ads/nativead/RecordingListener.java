/*
 * Implements AdManager.AdEventListener by appending one string per callback to a list, with the
 * network index after a colon for indexed events, so a test can compare the whole sequence in one
 * assertEquals. Subclasses call super first, so a failure is recorded before any event from the
 * step it starts.
 */
package ads.nativead;

import java.util.ArrayList;
import java.util.List;

/** Records what the host reports, in order, as "event:index". */
class RecordingListener implements AdManager.AdEventListener {
    final List<String> events = new ArrayList<>();

    @Override
    public void onLoadFailed(int type) {
        events.add("loadFailed:" + type);
    }

    @Override
    public void onShowFailed(int type) {
        events.add("showFailed:" + type);
    }

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }

    @Override
    public void onRequestFailed(int type) {
        events.add("requestFailed:" + type);
    }
}
