/*
 * Takes the result of an asynchronous palette extraction and animates the toolbar and window from
 * the activity's current color toward a color taken from that palette. The vibrant swatch is
 * forced opaque. A dark swatch in immersive mode is used as is; otherwise it is blended with the
 * default color. The animation then runs for 300 ms on the cached toolbar layout.
 */
package app.keyboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.palette.graphics.Palette;

import app.core.core.utils.ColorUtils;
import lang.runtime.checks.Preconditions;
import support.core.core.StringDecoder;
import web.browser.network.R;
import web.browser.network.browser.activity.BrowserActivity;

/**
 * Listener for palette generation.
 */
public final class ToolbarPaletteListener implements Palette.PaletteAsyncListener {

	public final int defaultColor;
	public final BrowserActivity activity;
	public final Drawable backgroundDrawable;

	public ToolbarPaletteListener(int defaultColor, BrowserActivity activity, Drawable backgroundDrawable) {
		this.defaultColor = defaultColor;
		this.activity = activity;
		this.backgroundDrawable = backgroundDrawable;
	}

	@Override
	public final void onGenerated(Palette palette) {
		int fallbackColor = defaultColor;
		BrowserActivity activity = this.activity;
		Drawable backgroundDrawable = this.backgroundDrawable;

		Preconditions.checkNotNullParameter(activity, StringDecoder.decode(4910523492257614580L));
		// A null palette falls back to the default color, so the animation still runs.
		int detectedColor = (palette != null) ? palette.getVibrantColor(fallbackColor) : fallbackColor;
		int alphaColor = detectedColor | 0xFF000000; // ensure opaque
		// A light vibrant color, or any color outside immersive mode, is blended with the default
		// color using ratio 0.25 instead of being used directly.
		int targetColor = (activity.isImmersive && !ColorUtils.isLight(alphaColor)) ?
				alphaColor : ColorUtils.blendColors(fallbackColor, alphaColor, 0.25F);

		Window window = activity.getWindow();
		if (!activity.isImmersive){
			// Outside immersive mode the window background is set to black before the color
			// animation starts.
			window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		}

		// resolve start and end colors of the toolbar animation
		int fromTopColor = activity.resolveColor(activity.currentColor, fallbackColor);
		int toTopColor = activity.resolveColor(targetColor, fallbackColor);
		Animation anim = new ToolbarColorAnimation(activity, targetColor,
				backgroundDrawable,fromTopColor, toTopColor, window);
		anim.setDuration(300);

		LinearLayout toolbarLayout = (LinearLayout) activity.getCachedView(R.id.toolbar_layout);
		toolbarLayout.startAnimation(anim);
	}
}
