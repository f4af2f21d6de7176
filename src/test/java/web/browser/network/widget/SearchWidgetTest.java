package web.browser.network.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xxnxx.simontok.browser.sarjan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchWidgetTest {

    @Test
    public void widgetShowsTheSearchFieldAndATapOpensTheBrowser() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(SearchWidget.class, R.layout.el);
        View view = widgets.getViewFor(id);
        TextView field = view.findViewById(R.id.search_widget);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.search_widget_hint), field.getText().toString());

        field.performClick();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
