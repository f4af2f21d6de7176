/*
 * Sets the captured window's background to the activity's default background drawable when run.
 */
package app.keyboard;

import android.view.Window;

import lang.runtime.checks.Preconditions;
import support.core.core.StringDecoder;
import web.browser.network.browser.activity.BrowserActivity;

public final class WindowBackgroundRunnable implements Runnable {

	public final Window window;
	public final BrowserActivity activity;

	public WindowBackgroundRunnable(Window window, BrowserActivity activity) {
		this.window = window;
		this.activity = activity;
	}

	@Override
	public final void run() {
		Window window = this.window;
		BrowserActivity activity = this.activity;

			Preconditions.checkNotNullParameter(activity, StringDecoder.decode(4910544971389061876L));
			// The default background is read when the runnable runs, not when it is constructed,
			// so the value current at run time is used.
			window.setBackgroundDrawable(activity.defaultBackground);
	}
}
