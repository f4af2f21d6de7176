package platform.context.app.holder;

import android.app.Application;

/** Holds the application for the component. */
public final class AppContextHolder {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
