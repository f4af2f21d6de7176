/*
 * Runs the start path once and writes a PNG of each screen reached, asserting nothing; it fails
 * only if a step throws or finds a view, popup or dialog missing. It opens SplashActivity, clicks
 * jh and builds MainActivity from the intent that click started, opens the menu popup, picks its
 * bookmark item, confirms the dialog and captures the bookmark drawer. save lays a view out at a
 * fixed size and draws it into a bitmap; NATIVE graphics mode makes that drawing produce real
 * pixels.
 */
package web.browser.network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import web.browser.network.ads.SplashActivity;

/**
 * The start (not a test of its own): runs the app as a user starts it, from the launcher's splash
 * through its continue button into the browser and its menu, and saves each screen it reaches
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of main-looper time let the splash's delayed work run before the capture,
        // such as lifting the touch block that SplashActivityTest checks.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        save(splash, "1-splash");

        splash.findViewById(com.xxnxx.simontok.browser.sarjan.R.id.jh).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> browser = Robolectric.buildActivity(MainActivity.class, next);
        // The window service is hooked before setup, as in the browser tests.
        Device.withWindowService(browser.get());
        browser.setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        save(browser.get(), "2-browser");

        browser.get().findViewById(com.xxnxx.simontok.browser.sarjan.R.id.browser_menu).performClick();
        // The menu is a popup window rather than part of the activity, so its content view is
        // captured directly at 720 by 1600.
        save(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "3-menu", 720, 1600);

        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.xxnxx.simontok.browser.sarjan.R.id.browser_menu_bookmark).performClick();
        // The bookmark dialog may appear only after queued work, so the loop sleeps and idles up
        // to 500 times, about five seconds, until a dialog exists.
        for (int i = 0; i < 500 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        android.app.Dialog bookmark = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        save(bookmark.getWindow().getDecorView(), "4-bookmark", 720, 900);
        ((androidx.appcompat.app.AlertDialog) bookmark).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, 50 rounds of about 10 ms give the bookmark save and the drawer time to
        // update before the capture.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        save(browser.get().findViewById(com.xxnxx.simontok.browser.sarjan.R.id.browser_bookmark_drawer), "5-bookmarks", 720, 1600);
    }

    static void save(Activity activity, String name) throws Exception {
        // An activity is captured through its decor view at 1080 by 1920.
        save(activity.getWindow().getDecorView(), name, 1080, 1920);
    }

    static void save(View root, String name, int width, int height) throws Exception {
        // EXACTLY specs force the given size whatever the view asks for; measure and layout must
        // both run first, or the view would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs' result is not checked; the directory may already exist, and it is resolved
        // against the working directory.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
