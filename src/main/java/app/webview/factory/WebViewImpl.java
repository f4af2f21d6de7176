package app.webview.factory;

/** Made by {@link WebViewProviderFactory}; nothing in the program calls a member of it. */
public final class WebViewImpl {
}
