/*
 * Launches a share intent from the browser activity and then dismisses the popup that offered it.
 * On API 24 and later, the intent is wrapped in a system chooser that carries this activity's own
 * component name as an extra. Earlier versions start the raw intent. Both paths go through
 * safeStartActivity, which logs the call and drops a null intent.
 */
package app.browser.menu;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.safedk.android.utils.Logger;

import support.core.core.StringDecoder;

import web.browser.network.browser.activity.BrowserActivity;

public final class ShareIntentClickListener implements View.OnClickListener {
    public final BrowserActivity activity;
    public final Intent intent;
    public final PopupWindow popupWindow;

    @Override
    public void onClick(View view) {
        BrowserActivity browserActivity = this.activity;
        Intent intent = this.intent;
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(browserActivity, StringDecoder.decode(4910436003773795060L));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(4910435960824122100L));
        Intrinsics.checkNotNullParameter(popupWindow, StringDecoder.decode(4910435926464383732L));
        // Names the BrowserActivity class within this app, using the activity as the context.
        ComponentName selfName = new ComponentName(browserActivity, BrowserActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Passing a null title lets the chooser use the system's default heading.
            safeStartActivity(browserActivity, Intent.createChooser(intent, null).putExtra(StringDecoder.decode(4910435870629808884L), new ComponentName[]{selfName}));
        } else {
            safeStartActivity(browserActivity, intent);
        }

        // The popup is dismissed after either branch runs. If startActivity throws, this step is
        // skipped.
        popupWindow.dismiss();
    }

    public ShareIntentClickListener(final BrowserActivity activity, final Intent intent, final PopupWindow popupWindow) {
        super();
        this.activity = activity;
        this.intent = intent;
        this.popupWindow = popupWindow;
    }

    // Logs the call for SafeDK and skips a null intent.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
