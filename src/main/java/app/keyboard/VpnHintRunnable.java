/*
 * Widens two toolbar button containers to 40 dp. It then shows a spotlight hint on either the home
 * container, when the crypto utils report a connected VPN, or on the VPN button. The hint shows at
 * once if the target already has a size. Otherwise a global layout listener, also stored in the
 * config, defers it until layout. Afterwards the VPN button icon is set from
 * LocalVpnService.isVpnRunning, the home container gets a toggle listener, and the activity
 * registers for VPN status changes.
 */
package app.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.xxnxx.simontok.browser.sarjan.R;

import java.lang.ref.WeakReference;

import ads.nativead.DensityUtils;
import lang.runtime.checks.Preconditions;
import StringBuilderHolder.internal.core.SpotlightConfig;
import StringBuilderHolder.internal.core.SpotlightLayoutListener;
import StringBuilderHolder.internal.core.SpotlightRunner;
import support.core.core.StringDecoder;
import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.vpn.LocalVpnService;

public final class VpnHintRunnable implements Runnable {

	public final BrowserActivity activity;

	public VpnHintRunnable(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		BrowserActivity activity = this.activity;

		Preconditions.checkNotNullParameter(activity, StringDecoder.decode(4910525562431851252L));
		FrameLayout toolbarHomeLayout = (FrameLayout) activity.findViewById(R.id.k5);
		FrameLayout toolbarRefreshLayout = (FrameLayout) activity.findViewById(R.id.lm);

		int buttonSizeDp = 40;
		int buttonSizePx = DensityUtils.convertDpPx(buttonSizeDp, true);

		// The params object taken from the home container is applied to the refresh container as
		// well, so both get the 40 dp width and the refresh container also takes the home
		// container's other layout values.
		ViewGroup.LayoutParams params = toolbarHomeLayout.getLayoutParams();
		params.width = buttonSizePx;
		toolbarHomeLayout.setLayoutParams(params);
		toolbarRefreshLayout.setLayoutParams(params);

		SpotlightConfig config = new SpotlightConfig(activity);
		String titleText = StringDecoder.decode(4910525532367080180L);
		Preconditions.checkNotNullExpressionValue(titleText, "title");
		config.title = titleText;
		String subtitleText = StringDecoder.decode(4910525515187210996L);
		Preconditions.checkNotNullExpressionValue(subtitleText, "subtitle");
		config.subtitle = subtitleText;

		// The target choice reads the connection state from the crypto utils, whereas the icon
		// further down reads LocalVpnService.isVpnRunning.
		boolean isConnected = activity.getCryptoUtils().isVpnConnected();
		if (isConnected){
			Preconditions.checkNotNull(toolbarHomeLayout, StringDecoder.decode(4910525339093551860L));
			Preconditions.checkNotNullExpressionValue(toolbarHomeLayout, "targetView");
			config.targetView = new WeakReference<>(toolbarHomeLayout);
		}else {
			View vpnButtonView = activity.findViewById(R.id.jg);
			Preconditions.checkNotNull(vpnButtonView, StringDecoder.decode(4910525266079107828L));
			Preconditions.checkNotNullExpressionValue(vpnButtonView, "targetView");
			config.targetView = new WeakReference<>(vpnButtonView);
		}

		WeakReference<Activity> activityReference = config.activity;
		// A null activity reference in the config stops the method with a NullPointerException
		// before the highlight color is resolved.
		if (activityReference == null) {
			Preconditions.throwNpe();
			throw null;
		}
		config.highlightColor = ContextCompat.getColor(activityReference.get(), R.color.z);

		// both dismiss flags default to true when not set
		if (config.dismissOnTouch == null) {
			config.dismissOnTouch = Boolean.TRUE;
		}
		if (config.dismissOnOutside == null) {
			config.dismissOnOutside = Boolean.TRUE;
		}

		SpotlightRunner spotlight = new SpotlightRunner(config);
		WeakReference<View> targetReference = config.targetView;
		if (targetReference != null) {
			View targetView = targetReference.get();
			// A target view already cleared from its weak reference throws a NullPointerException
			// here.
			if (targetView == null) {
				Preconditions.throwNpe();
				throw null;
			}
			Preconditions.checkExpressionValueIsNotNull(targetView, "targetView!!");
			// Both dimensions must be non-zero, since a view that has not been measured yet
			// reports 0 for them.
			if (targetView.getHeight() != 0 && targetView.getWidth() != 0) {
				spotlight.show();
			} else {
				// show once the target view has been laid out
				SpotlightLayoutListener spotlightLayoutListener = new SpotlightLayoutListener(config, spotlight, targetView);
				config.layoutListener = spotlightLayoutListener;
				targetView.getViewTreeObserver().addOnGlobalLayoutListener(spotlightLayoutListener);
			}
		} else {
			spotlight.show();
		}

		if (LocalVpnService.isVpnRunning){
			((ImageView) activity.findViewById(R.id.jg)).setImageResource(R.drawable.i_);
		}else {
			((ImageView) activity.findViewById(R.id.jg)).setImageResource(R.drawable.ia);
		}
		// Tapping the home container then toggles the VPN, and registering the activity with
		// LocalVpnService lets it receive later status changes.
		toolbarHomeLayout.setOnClickListener(new VpnToggleClickListener(activity));
		LocalVpnService.addOnStatusChangedListener(activity);
	}
}
