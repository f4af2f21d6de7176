/*
 * An Animation that runs applyTransformation on each frame with the interpolated time. It blends
 * the two stored colours and paints the result on the toolbar view, the background drawable and
 * the status bar. On the last frame it records targetColor as the activity's current colour.
 */
package app.keyboard;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.core.core.utils.ColorUtils;
import web.browser.network.R;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * Fades the toolbar (and the status bar) from one colour to another; at the end the activity's
 * current colour is the target colour.
 */
public final class ToolbarColorAnimation extends Animation {

	public final BrowserActivity activity;
	public final int targetColor;
	public final Drawable backgroundDrawable;
	public final int fromColor;
	public final int toColor;
	public final Window window;

	public ToolbarColorAnimation(BrowserActivity activity, int targetColor, Drawable backgroundDrawable, int fromColor, int toColor, Window window) {
		this.activity = activity;
		this.targetColor = targetColor;
		this.backgroundDrawable = backgroundDrawable;
		this.fromColor = fromColor;
		this.toColor = toColor;
		this.window = window;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// The colour is computed again from the fixed end colours on every frame, so nothing
		// carries over between frames.
		int color = ColorUtils.blendColors(toColor, fromColor, interpolatedTime);
		View toolbar = activity.getCachedView(R.id.toolbar_layout);
		if (toolbar != null) {
			toolbar.setBackgroundColor(color);
		}
		// Only a ColorDrawable can be recoloured; any other background is left as it was.
		if (backgroundDrawable instanceof ColorDrawable) {
			((ColorDrawable) backgroundDrawable).setColor(color);
		}
		// setStatusBarColor exists from API 21 only.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			window.setStatusBarColor(color);
		}
		// Only the final frame reaches 1, so currentColor keeps its old value while the fade runs.
		if (interpolatedTime >= 1F) {
			activity.currentColor = targetColor;
		}
	}
}
