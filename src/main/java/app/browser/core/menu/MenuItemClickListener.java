/*
 * Handles taps on the browser's popup menu by turning the tapped row position into a menu entry id
 * and running that entry's action. drawerItems() builds the ordered list of entry ids from the
 * incognito state, layout settings, whether the stored intent opens another app, and a debug flag.
 * onItemClick rebuilds that list on every tap, so its inputs must not change while the popup is
 * open, or positions would map to different entries. All six constructor values are kept as fields
 * and shared by both methods, and the popup is dismissed after each tap.
 */
package app.browser.core.menu;

import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.drawerlayout.widget.DrawerLayout;

import com.safedk.android.utils.Logger;
import com.xxnxx.simontok.browser.sarjan.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ads.Palette;
import app.core.core.utils.UrlUtils;
import app.browser.core.util.ShareDialog;
import app.browser.core.tab.TabManager;
import ads.nativead.AdConfig;
import app.browser.core.com.PanelController;
import app.browser.core.webview.DownloadList;
import app.browser.core.webview.HistoryList;
import app.webview.TabSession;
import protect.strings.core.StringDecryptor;
import support.lib.common.util.prefs.PrefsStore;

import web.browser.network.IncognitoActivity;
import web.browser.network.browser.activity.BrowserActivity;
import web.browser.network.download.DownloadActivity;
import web.browser.network.history.HistoryActivity;
import web.browser.network.reading.activity.ReadingActivity;
import web.browser.network.settings.activity.SettingsActivity;
import web.browser.network.ads.launch.LaunchModeActivity;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final BrowserActivity activity;
    public final MenuContext preferences;
    /**
     * Resolved against packageManager to decide whether entry 15 is offered, and launched as-is or
     * through a chooser when entry 15 is tapped.
     */
    public final Intent intent;
    public final PackageManager packageManager;
    /**
     * Its element is cast to String and checked with UrlUtils.isSpecialUrl, so it must hold the
     * current link as a String or null.
     */
    public final ObjectRef currentTab;
    public final PopupWindow popupWindow;

    public MenuItemClickListener(
            BrowserActivity activity,
            MenuContext preferences,
            Intent intent,
            PackageManager packageManager,
            ObjectRef currentTab,
            PopupWindow popupWindow) {
        this.activity = activity;
        this.preferences = preferences;
        this.intent = intent;
        this.packageManager = packageManager;
        this.currentTab = currentTab;
        this.popupWindow = popupWindow;
    }

    /**
     * The menu entry ids in display order; the popup's rows are built from the same list.
     */
    public List<Integer> drawerItems() {
        BrowserActivity activity = this.activity;
        MenuContext preferences = this.preferences;
        Intent intent = this.intent;
        PackageManager packageManager = this.packageManager;
        ObjectRef currentLinkData = this.currentTab;
        // Menu entry ids in display order; the clicked position is mapped through this list
        List<Integer> drawerItemList = kotlin.collections.CollectionsKt.mutableListOf(
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12
        );

        // The incognito lists keep only entries 0, 3, 6 to 11 and 13, which swaps entries 1, 2, 4,
        // 5 and 12 for 13; with a bottom bar the same nine ids appear in reverse order.
        if (activity.isIncognito() && !preferences.getSettings().hasBottomBar()) {
            drawerItemList = kotlin.collections.CollectionsKt.mutableListOf(0, 3, 6, 7, 8, 9, 10, 11, 13);
        } else if (activity.isIncognito()) {
            drawerItemList = kotlin.collections.CollectionsKt.mutableListOf(13, 11, 10, 9, 8, 7, 6, 3, 0);
        } else if (preferences.getSettings().isTabletLayout() && preferences.getSettings().hasBottomBar()) {
            // Tablet layouts add entry 14 beside entry 2; bottom-bar layouts list the ids in
            // descending order.
            drawerItemList = kotlin.collections.CollectionsKt.mutableListOf(12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 14, 2, 1, 0);
        } else if (preferences.getSettings().isTabletLayout()) {
            drawerItemList = kotlin.collections.CollectionsKt.mutableListOf(0, 1, 2, 14, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        } else if (preferences.getSettings().hasBottomBar()) {
            drawerItemList = kotlin.collections.CollectionsKt.mutableListOf(12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0);
        }

        // Entry 15 is added only outside incognito, when the intent resolves to an activity in
        // another package and the current link is not one of the browser's own pages.
        if (preferences.getSettings().showAddToHome()
                && !activity.isIncognito()
                && intent.resolveActivity(packageManager) != null
                && !Intrinsics.areEqual(intent.resolveActivity(packageManager).getPackageName(),
                activity.getApplicationContext().getPackageName())
                && !UrlUtils.isSpecialUrl((String) currentLinkData.element)) {

            // The insert index depends on the layout so 15 lands next to entry 3. Phone with
            // bottom bar: index 9 of [12..0] holds 3, so 15 goes between 4 and 3. Tablet with
            // bottom bar: index 10 holds 14, so 15 goes between 3 and 14. No bottom bar on a
            // phone: index 4 puts it between 3 and 4. On a tablet it goes between 14 and 3.
            if (preferences.getSettings().hasBottomBar()) {
                if (preferences.getSettings().isTabletLayout()) {
                    drawerItemList.add(10, 15);
                } else {
                    drawerItemList.add(9, 15);
                }
            } else {
                drawerItemList.add(4, 15);
            }
        }

        // remove is given an int, so it removes by index, not by value. In every non-incognito
        // list this drops entry 1. Without a bottom bar, entry 1 is at index 1. With a bottom bar
        // it is second from the end, as in [..., 2, 1, 0].
        if (!activity.isIncognito() && AdConfig.debugMode) {
            if (!preferences.getSettings().hasBottomBar()) {
                drawerItemList.remove(1);
            } else {
                drawerItemList.remove(drawerItemList.size() - 2);
            }
        }

        return drawerItemList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        final BrowserActivity activity = this.activity;
        MenuContext preferences = this.preferences;
        final Intent intent = this.intent;
        PackageManager packageManager = this.packageManager;
        ObjectRef currentLinkData = this.currentTab;
        final PopupWindow popupWindow = this.popupWindow;

        // Each check throws before any action if its value is null; the messages come from encoded
        // constants.
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(4910435518442490612L));
        Intrinsics.checkNotNullParameter(preferences, StringDecryptor.decrypt(4910435475492817652L));
        Intrinsics.checkNotNullParameter(intent, StringDecryptor.decrypt(4910435445428046580L));
        Intrinsics.checkNotNullParameter(packageManager, StringDecryptor.decrypt(4910435411068308212L));
        Intrinsics.checkNotNullParameter(currentLinkData, StringDecryptor.decrypt(4910435342348831476L));
        Intrinsics.checkNotNullParameter(popupWindow, StringDecryptor.decrypt(4910435290809223924L));

        // Positions index this list, so it must match the one the popup rows were built from.
        List<Integer> drawerItemList = drawerItems();

        // tab comes from the activity's tab state and url from the tab manager's current tab; the
        // cases below use whichever their action needs.
        final TabSession tab = activity.getTabState().session;
        TabManager tabManager = preferences.tabManager;
        // Throws if the menu context has no tab manager, even for entries that never use it.
        Intrinsics.checkNotNull(tabManager);
        TabSession shownTab = tabManager.getCurrentTab().session;
        final String url = shownTab != null ? shownTab.getUrl() : null;

        switch (drawerItemList.get(position).intValue()) {
            case 0:
                Intrinsics.checkNotNull(tabManager);
                tabManager.openNewTab();
                break;
            case 1:
                safedk_Context_startActivity(view.getContext(), new Intent(view.getContext(), IncognitoActivity.class));
                break;
            case 2:
                new ShareDialog(activity).show(url, tab != null ? tab.getTitle() : null);
                break;
            case 3:
                // Throws if the activity's tab state has no session; nothing happens when the
                // session has no WebView.
                Intrinsics.checkNotNull(tab);
                if (tab.webView != null) {
                    tab.attachWebView(tab.webView);
                }
                break;
            case 4:
                if (preferences.getSettings().openInActivity()) {
                    safedk_Context_startActivity(view.getContext(), new Intent(view.getContext(), HistoryActivity.class));
                } else {
                    // With no panel controller nothing opens; a null history list throws an
                    // uninitialized-property exception instead.
                    PanelController panelController = activity.panelController;
                    if (panelController != null) {
                        HistoryList historyList = activity.historyList;
                        if (historyList != null) {
                            panelController.openPanel(historyList, true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4910541775933393652L));
                            throw null;
                        }
                    }
                }
                break;
            case 5:
                if (preferences.getSettings().openInActivity()) {
                    safedk_Context_startActivity(view.getContext(), new Intent(view.getContext(), DownloadActivity.class));
                } else {
                    // Same rules as entry 4: a missing panel controller is a no-op and a missing
                    // download list throws.
                    PanelController panelController = activity.panelController;
                    if (panelController != null) {
                        DownloadList downloadList = activity.downloadList;
                        if (downloadList != null) {
                            panelController.openPanel(downloadList, true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(4910541642789407476L));
                            throw null;
                        }
                    }
                }
                break;
            case 6:
                activity.goHome();
                break;
            case 7:
                Intrinsics.checkNotNull(tabManager);
                TabSession session = tabManager.getCurrentTab().session;
                if (session != null) {
                    // Loading is stopped before reload so a reload is not issued on top of a load
                    // still in progress.
                    session.stopLoading();
                    session.reload();
                }
                break;
            case 8:
                // Blank URLs and the browser's own special pages cannot be pinned, so this entry
                // does nothing for them.
                if (tab != null
                        && !kotlin.text.StringsKt.isBlank(tab.getUrl())
                        && !UrlUtils.isSpecialUrl(tab.getUrl())) {
                    String pageUrl = tab.getUrl();
                    String pageTitle = tab.getTitle();
                    System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(pageUrl, "url");
                    Intrinsics.checkNotNullParameter(pageTitle, "title");
                    // Falls back to the activity's default icon when the tab has no favicon; a
                    // missing default icon throws.
                    Bitmap icon = tab.favicon.icon;
                    if (icon == null) {
                        icon = activity.defaultIcon;
                        Intrinsics.checkNotNull(icon);
                    }

                    Intent shortcutIntent = new Intent(StringDecryptor.decrypt(4910601798101355252L));
                    shortcutIntent.setData(Uri.parse(pageUrl));
                    shortcutIntent.setPackage(AdConfig.lastError);
                    // An empty page title is replaced by the string resource pd so the shortcut
                    // always has a label.
                    if (TextUtils.isEmpty(pageTitle)) {
                        pageTitle = activity.getString(R.string.pd);
                    }
                    // Before Android O the shortcut is requested with a broadcast carrying the
                    // target intent, label and bitmap, and the toast is shown without any
                    // confirmation that it was added.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        Intent broadcast = new Intent();
                        broadcast.putExtra(StringDecryptor.decrypt(4910601682137238260L), shortcutIntent);
                        broadcast.putExtra(StringDecryptor.decrypt(4910601523223448308L), pageTitle);
                        broadcast.putExtra(StringDecryptor.decrypt(4910601372899592948L), icon);
                        broadcast.setAction(StringDecryptor.decrypt(4910601222575737588L));
                        activity.sendBroadcast(broadcast);

                        PrefsStore.showToast(activity, R.string.jd);
                    } else {
                        ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
                        if (shortcutManager.isRequestPinShortcutSupported()) {
                            // The shortcut id is an encoded prefix plus the URL's hashCode, so
                            // pinning the same URL twice reuses the same id.
                            ShortcutInfo info = new ShortcutInfo.Builder(activity, StringDecryptor.decrypt(4910601029302209268L) + pageUrl.hashCode())
                                    .setIntent(shortcutIntent)
                                    .setIcon(Icon.createWithBitmap(icon))
                                    .setShortLabel(pageTitle)
                                    .build();
                            shortcutManager.requestPinShortcut(info, null);

                            PrefsStore.showToast(activity, R.string.jd);
                        } else {
                            // The toast nz is shown instead when the launcher cannot pin
                            // shortcuts; no request is made.
                            PrefsStore.showToast(activity, R.string.nz);
                        }
                    }
                }
                break;
            case 9:
                ((DrawerLayout) activity.findCachedViewById(web.browser.network.R.id.drawer_layout)).openDrawer(activity.getDrawerGravity());
                break;
            case 10:
                // Reading mode opens only when the current tab has a URL; otherwise the tap just
                // closes the popup.
                if (url != null) {
                    ReadingActivity.Opener opener = ReadingActivity.opener;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecryptor.decrypt(4910435234974649076L));
                    opener.open(context, url, false);
                }
                break;
            case 11:
                Intent settings = new Intent(view.getContext(), SettingsActivity.class);
                safedk_Context_startActivity(view.getContext(), settings);
                break;
            case 12:
                // The palette is passed as a number: AUTO gives 0, LIGHT gives 1 and any other
                // palette gives 2.
                int settingsPalette = preferences.getSettings().getPalette() != Palette.AUTO
                        ? (preferences.getSettings().getPalette() == Palette.LIGHT ? 1 : 2)
                        : 0;

                Intent intentLaunchMode = new Intent(activity, LaunchModeActivity.class);
                intentLaunchMode.putExtra(StringDecryptor.decrypt(4910435179140074228L), settingsPalette);
                safedk_Activity_startActivity(activity, intentLaunchMode);

                break;
            case 13:
                // Runs the normal back handling first, then finishes the activity whatever that
                // handling did.
                activity.onBackPressed();
                activity.finish();
                break;
            case 14:
                if (tab != null) {
                    String prefix = StringDecryptor.decrypt(4910435123305499380L);
                    // Throws when the current tab has no URL, even though the tab itself exists.
                    Intrinsics.checkNotNull(url);
                    tab.loadUrl(prefix + url);
                }
                break;
            case 15:
                // From Android N the intent goes through a chooser, with an array holding this
                // browser's own launcher component attached under an encoded key. Older versions
                // start the intent directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ComponentName launcherComponent = new ComponentName(activity, BrowserActivity.class);
                    ComponentName[] components = {launcherComponent};
                    safedk_Activity_startActivity(activity,
                            Intent
                                    .createChooser(intent, null)
                                    .putExtra(StringDecryptor.decrypt(4910434951506807540L), components)
                    );
                } else {
                    safedk_Activity_startActivity(activity, intent);
                }
                popupWindow.dismiss();
                break;
        }
        // Runs after every case, including ids not matched by any case, so each tap closes the
        // menu.
        popupWindow.dismiss();
    }

    // Logged wrapper around Activity.startActivity; ignores a null intent
    public static void safedk_Activity_startActivity(Activity activity, Intent intent) {
        // The call is logged before the null check, so calls with a null intent are logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Logged wrapper around Context.startActivity; ignores a null intent
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        // As with the Activity wrapper, logging happens first, so calls with a null intent are
        // logged as well.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
