package StringBuilderHolder.internal.core;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * What a spotlight hint shows: a title and subtitle next to a highlighted view.
 */
public final class SpotlightConfig {
    public String title;
    public String subtitle;
    public WeakReference<View> targetView;
    public WeakReference<Activity> activity;
    public int highlightColor;
    public Boolean dismissOnTouch;
    public Boolean dismissOnOutside;
    public SpotlightLayoutListener layoutListener;

    public SpotlightConfig(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
