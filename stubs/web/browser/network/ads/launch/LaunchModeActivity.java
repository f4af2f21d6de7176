// PENDING(area-browser2): placeholder for web.browser.network.ads.launch.LaunchModeActivity (the theme (launch mode) screen, settings helper), only what the browser menu names; delete when the owner's class is merged.
package web.browser.network.ads.launch;

public class LaunchModeActivity extends android.app.Activity {
}
