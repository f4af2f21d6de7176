/*
 * Toggles the VPN on click. A running VPN has its static flag cleared and is disconnected.
 * Otherwise the system VPN consent check decides between starting the service at once and
 * launching the permission request.
 */
package app.keyboard;

import android.content.Intent;
import android.net.VpnService;

import ads.nativead.AdConfig;
import lang.runtime.checks.Preconditions;
import support.core.core.StringDecoder;
import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.vpn.LocalVpnService;

public final class VpnToggleClickListener implements android.view.View.OnClickListener {

	public final BrowserActivity activity;

	public VpnToggleClickListener(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final android.view.View view) {
		BrowserActivity activity = this.activity;

			Preconditions.checkNotNullParameter(activity, StringDecoder.decode(4910526120777599732L));
			final boolean adsEnabled = AdConfig.adsEnabled;
			if (LocalVpnService.isVpnRunning) {
				LocalVpnService.isVpnRunning = false;
				LocalVpnService.Instance.disconnectVPN();

			} else {
				Intent vpnIntent = VpnService.prepare(activity);
				// VpnService.prepare returns null when the user has already granted consent, so
				// the service can start directly; otherwise its intent must go through the
				// permission launcher.
				if (vpnIntent == null){
					activity.startVpnService();
				}
				else {
					activity.setResult(activity.vpnResultCode, vpnIntent);
					activity.vpnPermissionLauncher.launch(vpnIntent);
				}
			}
	}
}
