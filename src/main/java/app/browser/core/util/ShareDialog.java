/*
 * Sends a page's address to other apps as plain text through the system chooser, with the page
 * title as the subject when there is one. The screen held here starts the chooser.
 */
package app.browser.core.util;

import android.content.Intent;

import com.xxnxx.simontok.browser.sarjan.R;

import web.browser.network.browser.activity.BrowserActivity;

/**
 * Offers a page's address to the apps that take shared text.
 */
public final class ShareDialog {
    public final BrowserActivity activity;

    public ShareDialog(BrowserActivity activity) {
        this.activity = activity;
    }

    public void show(String url, String title) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, url);
        // An empty or null title adds no subject, so receivers get only the address.
        if (title != null && !title.isEmpty()) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.browser_share)));
    }
}
