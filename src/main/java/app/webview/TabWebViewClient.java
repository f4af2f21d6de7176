package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports a tab's page loads to its controller. Web addresses stay in the tab; other schemes
 * (mail, phone, store links) go to the app that handles them.
 */
public class TabWebViewClient extends WebViewClient {
    public final TabSession session;

    public TabWebViewClient(TabSession session) {
        this.session = session;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url != null) {
            session.pendingUrl = url;
            session.controller.onUrlChanged(session, url, true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url != null) {
            session.controller.onPageFinished(session, session.getTitle(), url);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        if (url != null && !isReload && !url.equals(session.pendingUrl)) {
            session.pendingUrl = url;
            session.controller.onUrlChanged(session, url, true);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return request.isForMainFrame() && openOutside(view, request.getUrl());
    }

    private boolean openOutside(WebView view, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https")
                || scheme.equals("about") || scheme.equals("file") || scheme.equals("data")
                || scheme.equals("javascript")) {
            return false;
        }
        try {
            Intent intent = scheme.equals("intent")
                    ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | java.net.URISyntaxException e) {
            return true;
        }
        return true;
    }
}
