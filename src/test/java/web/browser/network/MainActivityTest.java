package web.browser.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
    }

    @Test
    public void opensOneTabOnTheHomepage() {
        MainActivity activity = start().get();
        WebView webView = activity.currentTab().session.webView;
        assertEquals(1, activity.getTabManager().size());
        assertEquals(activity.settings().homepage(), shadowOf(webView).getLastLoadedUrl());
    }
}
