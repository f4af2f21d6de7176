package web.browser.network;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import androidx.preference.PreferenceManager;

import com.applovin.sdk.AppLovinSdk;

import io.reactivex.plugins.RxJavaPlugins;

import ads.AppLovinInitListener;
import ads.DelegatingExceptionHandler;
import ads.IgnoreErrorConsumer;
import ads.nativead.AdConfig;
import ads.nativead.AudienceNetworkInitializer;
import app.core.common.config.ServiceConfigProvider;
import app.di.config.BuildType;
import app.di.providers.AppComponentBuilder;
import app.di.providers.CacheConstants;
import support.core.core.StringDecoder;

public class BrowserApp extends Application {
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
        SharedPreferences developer = PreferenceManager.getDefaultSharedPreferences(this);
        AdConfig.adsEnabled = developer.getBoolean(StringDecoder.source(4910606475320740596L), AdConfig.adsEnabled);
        AdConfig.debugMode = developer.getBoolean(StringDecoder.source(4910606359356623604L), AdConfig.debugMode);
    }

    /** The component of the application that the context belongs to. */
    public static CacheConstants getComponent(Context context) {
        return ((BrowserApp) context.getApplicationContext()).component;
    }
}
