/*
 * Looks up the system ClipboardManager through the injected Application. get() takes the
 * Application from applicationProvider and hands it to the static provideClipboardManager, which
 * callers can also use directly with their own CacheHelper and Application.
 */
package app.di.providers;

import android.app.Application;
import android.content.ClipboardManager;

import androidx.core.content.ContextCompat;

import javax.inject.Provider;

import java.util.Objects;

import lang.runtime.checks.Preconditions;

public final class ClipboardManagerProvider
implements Provider {
    public final CacheHelper cacheHelper;
    public final Provider<Application> applicationProvider;

    public ClipboardManagerProvider(CacheHelper cacheHelper, Provider<Application> applicationProvider) {
        this.cacheHelper = cacheHelper;
        this.applicationProvider = applicationProvider;
    }

    public static ClipboardManager provideClipboardManager(CacheHelper cacheHelper, Application application) {
        // A null cacheHelper throws NullPointerException here, before the Application or the
        // service is touched.
        Objects.requireNonNull(cacheHelper);
        Preconditions.checkNotNull(application, support.core.core.StringDecoder.decode(4910501918636886772L));
        // ContextCompat.getSystemService yields null when the service is unavailable, and the next
        // check rejects that.
        ClipboardManager clipboardManager = ContextCompat.getSystemService(application, ClipboardManager.class);
        Preconditions.checkNotNull(clipboardManager);
        return clipboardManager;
    }

    @Override
    public Object get() {
        return ClipboardManagerProvider.provideClipboardManager(this.cacheHelper, this.applicationProvider.get());
    }
}
