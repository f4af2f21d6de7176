package web.browser.network;

import android.app.Application;

public class BrowserApp extends Application {
    public static int APP_STATE;
}
