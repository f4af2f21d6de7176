/*
 * Checks the home-screen search widget under Robolectric: a SearchWidget is created with layout
 * R.layout.el, its rendered view must hold widget_search, and clicking that view must start
 * MainActivity, read from the application's shadow as the next started activity.
 */
package web.browser.network.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import com.xxnxx.simontok.browser.sarjan.R;
import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchWidgetTest {

    @Test
    public void updateShowsSearchBoxThatOpensTheBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget makes the shadow run the provider's update, so getViewFor returns the views
        // that update set, click handlers included.
        int id = widgets.createWidget(SearchWidget.class, R.layout.el);
        View view = widgets.getViewFor(id);
        View search = view.findViewById(R.id.widget_search);
        assertNotNull(search);
        search.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
