/*
 * Handles a long press on a toolbar view by asking the owning browser activity to show its VPN
 * information.
 */
package app.keyboard;

import lang.runtime.checks.Preconditions;
import support.core.core.StringDecoder;
import web.browser.network.browser.activity.BrowserActivity;

public final class ToolbarLongClickListener implements android.view.View.OnLongClickListener {

	public final BrowserActivity activity;

	public ToolbarLongClickListener(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(android.view.View view) {
		BrowserActivity activity = this.activity;

			Preconditions.checkNotNullParameter(activity, StringDecoder.decode(4910525012676037364L));
			activity.showVpnInfo();
			// Returning true marks the long press as consumed, so no ordinary click is delivered
			// for it.
			return true;
	}
}
