/*
 * Checks the wiring that BrowserApp's component sets up at start: that every lookup path hands out
 * one and the same settings object, which preference files back the settings, which threads the
 * schedulers run on, and how the two OkHttp clients cache and rewrite cache headers. The component
 * is read from the running application and cast to CacheConstantsImpl so that its providers can be
 * called directly. Header, directory and preference names come from StringDecoder.decode on long
 * constants, and the assertions compare those decoded values with what the app returns.
 */
package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.core.di.AppComponent;
import app.di.providers.AppConfig;
import app.di.providers.AppProvider;
import app.di.providers.CacheConstantsImpl;
import app.di.providers.LongCacheInterceptor;
import app.di.providers.ShortCacheInterceptor;
import app.settings.AppSettings;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import support.core.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BrowserAppTest {
    private final BrowserApp app = (BrowserApp) RuntimeEnvironment.getApplication();
    private final CacheConstantsImpl component = (CacheConstantsImpl) app.component;

    @Test
    public void applicationStartsWithTheComponentThatEveryContextLooksUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AppSettings settings = component.settingsProvider.get();
        // Four separate lookup helpers all reach the same settings instance, so every context
        // resolves to the single application component.
        assertSame(settings, ((AppConfig) common.inject.internal.core.component.FragmentInjector.getComponent(activity)).settingsProvider.get());
        assertSame(settings, ((AppConfig) com.browser.app.di.injector.FragmentInjector.getInjector(activity)).settingsProvider.get());
        assertSame(settings, ((AppComponent) base.common.ui.core.injection.WriteMode.getComponent(activity)).settingsProvider.get());
        assertSame(settings, ((AppProvider) common.di.core.util.locator.ServiceLocator.lookup(app)).settingsProvider.get());
        assertSame(app.getApplicationContext(), component.applicationContextFactory.get());
        // The global RxJava error handler is installed at start, so errors with no subscriber to
        // take them go to that consumer.
        assertSame(ads.IgnoreErrorConsumer.INSTANCE, io.reactivex.plugins.RxJavaPlugins.getErrorHandler());
    }

    @Test
    public void settingsAreKeptInTheFirstOfThreeNamedPreferenceFiles() {
        // The array order matters, because the settings are expected to write into files[0], the
        // sharedPreferencesFactory file.
        SharedPreferences[] files = {component.sharedPreferencesFactory.get(), component.sharedPreferencesProvider2.get(), component.sharedPreferencesProvider.get()};
        long[] names = {4910502996673678068L, 4910502700320934644L, 4910502348133616372L};
        for (int i = 0; i < 3; i++) {
            // The context hands back the same SharedPreferences for the same name, so sameness
            // here proves which file name each provider uses.
            assertSame(app.getSharedPreferences(StringDecoder.decode(names[i]), Context.MODE_PRIVATE), files[i]);
        }
        // Distinct instances show that the three providers use different files.
        assertNotSame(files[0], files[1]);
        assertNotSame(files[1], files[2]);
        component.settingsProvider.get().setHomepage("https://example.org/");
        // A homepage set through the settings lands under the "homepage" key of the first file.
        assertEquals("https://example.org/", files[0].getString("homepage", null));
    }

    @Test
    public void schedulersRunOnTheMainThreadOneWorkerThreadEachAndAPool() {
        // The main scheduler runs the callable only once the main looper is drained, so the test
        // subscribes first, then idles, then waits.
        Single<Thread> main = Single.fromCallable(Thread::currentThread).subscribeOn(component.schedulerFactory.get());
        io.reactivex.observers.TestObserver<Thread> onMain = main.test();
        shadowOf(Looper.getMainLooper()).idle();
        onMain.awaitTerminalEvent(5, TimeUnit.SECONDS);
        onMain.assertValue(Looper.getMainLooper().getThread());

        Thread first = threadOf(component.singleThreadExecutorProvider.get());
        // Two values from the same provider run on one thread, so that scheduler has a single
        // worker.
        assertSame(first, threadOf(component.singleThreadExecutorProvider.get()));
        Thread second = threadOf(component.singleThreadExecutorProvider2.get());
        // The second single-thread provider uses a different worker thread from the first.
        assertNotEquals(first, second);
        assertNotEquals(Looper.getMainLooper().getThread(), threadOf(component.threadPoolExecutorProvider.get()));
    }

    @Test
    public void httpClientsCacheOnDiskAndRewriteTheCacheHeader() throws Exception {
        // The long-term client comes wrapped in a Single, and a second blockingGet returns the
        // same client instance.
        OkHttpClient longTerm = component.applicationHelperProvider.get().blockingGet();
        OkHttpClient shortTerm = component.httpCacheFactory.get().blockingGet();
        assertSame(longTerm, component.applicationHelperProvider.get().blockingGet());
        assertEquals(new File(app.getCacheDir(), StringDecoder.decode(4910499526340102900L)), longTerm.cache().directory());
        // The long-term cache holds 5 MiB and the short-term cache 1 MiB.
        assertEquals(5L * 1024 * 1024, longTerm.cache().maxSize());
        assertEquals(new File(app.getCacheDir(), StringDecoder.decode(4910499826987813620L)), shortTerm.cache().directory());
        assertEquals(1024L * 1024, shortTerm.cache().maxSize());
        assertSame(Proxy.NO_PROXY, longTerm.proxy());
        assertSame(Proxy.NO_PROXY, shortTerm.proxy());
        // Each client's first network interceptor decides how its cache header is rewritten.
        assertTrue(longTerm.networkInterceptors().get(0) instanceof LongCacheInterceptor);
        assertTrue(shortTerm.networkInterceptors().get(0) instanceof ShortCacheInterceptor);
        // 86400 seconds is one day of allowed staleness, and that same CacheControl instance is
        // also held by cacheControlFactory.
        assertEquals(86400, component.cacheControlProvider.get().maxStaleSeconds());
        assertSame(component.cacheControlProvider.get(), component.cacheControlFactory.get().cacheControl);

        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in the order they were queued: the long-term call gets "a",
            // whose header says no-store, and the short-term call gets "b", which carries no such
            // header.
            server.enqueue(new MockResponse().setBody("a").addHeader(StringDecoder.decode(4910499736793500404L), "no-store"));
            server.enqueue(new MockResponse().setBody("b"));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            try (Response response = longTerm.newCall(new Request.Builder().url(server.url("/hosts")).build()).execute()) {
                // A year is 365 × 86,400 = 31,536,000 seconds, and it appears twice in the
                // expected header, between decoded fragments, replacing the served no-store value.
                long year = TimeUnit.DAYS.toSeconds(365);
                assertEquals(StringDecoder.decode(4910499676663958260L) + year + StringDecoder.decode(4910499638009252596L) + year,
                        response.header(StringDecoder.decode(4910499736793500404L)));
            }
            try (Response response = shortTerm.newCall(new Request.Builder().url(server.url("/suggest")).build()).execute()) {
                // A day is 86,400 seconds, expected twice in the short-term client's rewritten
                // header even though "b" sent none.
                long day = TimeUnit.DAYS.toSeconds(1);
                assertEquals(StringDecoder.decode(4910499977311668980L) + day + StringDecoder.decode(4910499938656963316L) + day,
                        response.header(StringDecoder.decode(4910500037441211124L)));
            }
        }
    }

    /**
     * Blocks the calling thread until the scheduler has run the callable, which is why it is used
     * only for the worker schedulers and not for the main-looper one.
     */
    private static Thread threadOf(Scheduler scheduler) {
        return Single.fromCallable(Thread::currentThread).subscribeOn(scheduler).blockingGet();
    }
}
