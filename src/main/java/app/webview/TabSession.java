/*
 * Wraps one WebView as a browser tab. The constructor creates a WebView and attachWebView sets it
 * up with BrowserController (this tab as its page callback), SmartScrambleChromeClient and a
 * download listener. loadUrl first offers each address to WebPageService, which may start one of
 * the browser's own pages whose generated address comes back through loadUrl; other addresses go
 * straight to the WebView. Title, icon and load-finished events are stored here and forwarded to
 * the Controller, and after destroy webView is null, which the WebView methods check before use.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.browser.core.network.UrlTracker;
import app.di.providers.CacheConstantsImpl;
import common.inject.internal.core.component.FragmentInjector;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import support.common.Controller;
import web.browser.network.download.DownloadHandler;
import web.browser.network.view.SmartScrambleChromeClient;

/**
 * One browser tab: its WebView and what the page reported last (title, icon).
 */
public class TabSession implements BrowserController.PageCallback {
    public final Context context;
    public final Controller controller;
    /**
     * When true, attachWebView turns off DOM storage, the database, the HTTP cache and third-party
     * cookies for this tab.
     */
    public final boolean incognito;
    public final UrlTracker networkTracker;
    public final Favicon favicon = new Favicon();
    /**
     * Looked up once in the constructor; loadUrl asks it before handing an address to the WebView.
     */
    public final WebPageService pages;
    /**
     * Disposed in destroy when set.
     */
    public Disposable network;
    public WebView webView;
    /**
     * Cleared by loadUrl and set by onTitle; when it is empty, getTitle falls back to the
     * WebView's title.
     */
    public String title = "";
    /**
     * The last address given to loadUrl, which getUrl reports while the WebView has none, such as
     * before the load starts or after destroy.
     */
    public String pendingUrl = "";

    public TabSession(Context context, Controller controller, boolean incognito, UrlTracker networkTracker) {
        this.context = context;
        this.controller = controller;
        this.incognito = incognito;
        this.networkTracker = networkTracker;
        this.pages = ((CacheConstantsImpl) FragmentInjector.getComponent(context)).combinedProviderFactory.get();
        // Runs last, after incognito and context are set, because attachWebView and applyTextSize
        // read them.
        attachWebView(new WebView(context));
    }

    /**
     * Makes the given WebView this tab's view and sets it up for browsing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void attachWebView(WebView view) {
        // Assigned first so that applyTextSize, which reads the field, sizes this view.
        webView = view;
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(!incognito);
        settings.setDatabaseEnabled(!incognito);
        // With multiple-window support off, the WebView does not ask the chrome client for new
        // windows.
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(incognito ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        applyTextSize();
        // setAcceptThirdPartyCookies exists from API 21; earlier versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(view, !incognito);
        }
        // The geolocation directory is created or found on an io thread, then handed to
        // GeolocationDatabaseSetter on the main thread.
        Single.fromCallable(() -> context.getDir("geolocation", Context.MODE_PRIVATE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GeolocationDatabaseSetter(settings));
        view.setWebViewClient(new BrowserController(this, networkTracker));
        view.setWebChromeClient(new SmartScrambleChromeClient(this));
        DownloadHandler downloads = ((CacheConstantsImpl) FragmentInjector.getComponent(context)).downloadHandlerFactory.get();
        // URLUtil guesses the saved file name from the address, the Content-Disposition header and
        // the MIME type.
        view.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                downloads.onDownloadStart(context, url, URLUtil.guessFileName(url, contentDisposition, mimeType), contentLength));
    }

    /**
     * Sets the page's text zoom from the text size setting: sizes 1 to 5 are 50 to 150 percent.
     */
    public void applyTextSize() {
        if (webView != null) {
            // Example: font size 2 gives 25 * 3 = 75 percent, and size 3 gives 100.
            webView.getSettings().setTextZoom(25 * (((CacheConstantsImpl) FragmentInjector.getComponent(context)).settingsProvider.get().getFontSize() + 1));
        }
    }

    /**
     * Prefers the WebView's current address and falls back to pendingUrl.
     */
    public String getUrl() {
        WebView view = webView;
        String url = view != null ? view.getUrl() : null;
        return url != null ? url : pendingUrl;
    }

    public String currentUrl() {
        return getUrl();
    }

    public String getTitle() {
        if (title != null && !title.isEmpty()) {
            return title;
        }
        WebView view = webView;
        String viewTitle = view != null ? view.getTitle() : null;
        return viewTitle != null ? viewTitle : "";
    }

    /**
     * Loads the address, or starts the browser's own page that it names.
     */
    public void loadUrl(String url) {
        // Stored before dispatch so getUrl reports the address even when a browser page handles
        // it.
        pendingUrl = url;
        title = "";
        // True means a browser page was started; its generated address arrives later,
        // asynchronously, through this method.
        if (pages.open(this, url)) {
            return;
        }
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void send(String url) {
        loadUrl(url);
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    public void refresh() {
        reload();
    }

    public void stopLoading() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (canGoBack()) {
            webView.goBack();
        }
    }

    public boolean canGoForward() {
        return webView != null && webView.canGoForward();
    }

    public void goForward() {
        if (canGoForward()) {
            webView.goForward();
        }
    }

    /**
     * The back button of the menu panel.
     */
    public void performPanelAction() {
        goBack();
    }

    /**
     * The forward button of the menu panel.
     */
    public void performSecondaryAction() {
        goForward();
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void clear() {
        if (webView != null) {
            // Passing true also removes the cache files on disk.
            webView.clearCache(true);
            webView.clearHistory();
        }
    }

    /**
     * Closes this tab the way the window closes it: the tab before it is shown, or the window closes with its last tab.
     */
    public void close() {
        // Only notifies the controller; releasing the WebView is left to destroy.
        controller.onCloseWindow(this);
    }

    /**
     * Lets the tab's WebView and network subscription go, once the window no longer holds the tab.
     */
    public void destroy() {
        if (network != null) {
            network.dispose();
        }
        WebView view = webView;
        if (view != null) {
            view.stopLoading();
            view.setWebChromeClient(null);
            // A plain client replaces BrowserController so the destroyed view sends no more page
            // events to this tab.
            view.setWebViewClient(new android.webkit.WebViewClient());
            view.destroy();
        }
        // Later calls to the WebView methods become no-ops.
        webView = null;
    }

    /**
     * The page is ready once its scripts have run.
     */
    @Override
    public void onInjectionFinished() {
        controller.onProgressChanged(this, 100);
    }

    public void onTitle(String pageTitle) {
        // A null title is stored as empty, so getTitle falls back to the WebView's title.
        title = pageTitle != null ? pageTitle : "";
        controller.onTitleChanged(this, title);
    }

    public void onIcon(Bitmap icon) {
        favicon.icon = icon;
        controller.onIconChanged(this, icon);
    }

    /**
     * The page icon, null until the page sends one.
     */
    public static final class Favicon {
        public Bitmap icon;
    }
}
