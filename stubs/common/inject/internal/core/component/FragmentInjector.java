// PENDING(area-browser): placeholder for the shared layer of issue "Build, CI and README, and the shared layer" (area-infra), only the members the browser screen calls; delete when the owner's class is merged.
package common.inject.internal.core.component;

import android.content.Context;

import app.di.providers.AppConfig;

public class FragmentInjector {
    private static AppConfig component;
    private static Context owner;

    public static synchronized Object getComponent(Context context) {
        Context application = context.getApplicationContext();
        if (component == null || owner != application) {
            component = new AppConfig(application);
            owner = application;
        }
        return component;
    }
}
