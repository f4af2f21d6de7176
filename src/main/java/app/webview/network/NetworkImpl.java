package app.webview.network;

/** Made by {@link ConnectivityHelper}; nothing in the program calls a member of it. */
public final class NetworkImpl {
}
