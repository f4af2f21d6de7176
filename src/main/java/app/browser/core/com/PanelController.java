/*
 * Puts a single panel view into a container, makes the container visible and can fade the panel
 * in.
 */
package app.browser.core.com;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

/**
 * Shows one panel at a time in its container, over the page.
 */
public final class PanelController {
    public final ViewGroup container;

    public PanelController(ViewGroup container) {
        this.container = container;
    }

    public void openPanel(View panel, boolean animate) {
        // A view can have only one parent, so it is detached from its old one first; addView would
        // throw otherwise.
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        container.removeAllViews();
        container.addView(panel);
        container.setVisibility(View.VISIBLE);
        if (animate) {
            panel.startAnimation(AnimationUtils.loadAnimation(container.getContext(), android.R.anim.fade_in));
        }
    }
}
