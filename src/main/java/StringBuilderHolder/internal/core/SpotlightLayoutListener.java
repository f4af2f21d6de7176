/*
 * Defers the spotlight until the target has a real size. On the first layout pass with a non-zero
 * width and height, it unregisters itself, clears the config's reference to it and calls the
 * runner's show.
 */
package StringBuilderHolder.internal.core;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows the spotlight once its target has been laid out, then stops listening.
 */
public final class SpotlightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SpotlightConfig config;
    public final SpotlightRunner runner;
    public final View target;

    public SpotlightLayoutListener(SpotlightConfig config, SpotlightRunner runner, View target) {
        this.config = config;
        this.runner = runner;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        // A zero size means the target is not measured yet, so the listener stays registered for
        // the next pass.
        if (target.getWidth() == 0 || target.getHeight() == 0) {
            return;
        }
        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        config.layoutListener = null;
        runner.show();
    }
}
