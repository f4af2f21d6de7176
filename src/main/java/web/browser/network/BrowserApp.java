package web.browser.network;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.applovin.sdk.AppLovinSdk;

import io.reactivex.plugins.RxJavaPlugins;

import ads.AppLovinInitListener;
import ads.DelegatingExceptionHandler;
import ads.IgnoreErrorConsumer;
import ads.nativead.AudienceNetworkInitializer;
import app.core.common.config.ServiceConfigProvider;
import app.di.config.BuildType;
import app.di.providers.AppComponentBuilder;
import app.di.providers.CacheConstants;

public class BrowserApp extends Application {
    public static int APP_STATE;

    public CacheConstants component;

    @Override
    public void onCreate() {
        super.onCreate();
        BuildType buildType = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? BuildType.DEBUG : BuildType.RELEASE;
        component = new AppComponentBuilder().setApplication(this).setProvider(new ServiceConfigProvider(buildType)).build();
        RxJavaPlugins.setErrorHandler(IgnoreErrorConsumer.INSTANCE);
        Thread.setDefaultUncaughtExceptionHandler(new DelegatingExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
        AudienceNetworkInitializer.initAudienceNetwork(this);
        AppLovinSdk.getInstance(this).initializeSdk(AppLovinInitListener.INSTANCE);
    }

    /** The component of the application that the context belongs to. */
    public static CacheConstants getComponent(Context context) {
        return ((BrowserApp) context.getApplicationContext()).component;
    }
}
