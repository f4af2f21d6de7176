// PENDING(area-browser2): placeholder for web.browser.network.settings.activity.SettingsActivity (the settings screen, settings helper), only what the browser menu names; delete when the owner's class is merged.
package web.browser.network.settings.activity;

public class SettingsActivity extends android.app.Activity {
}
