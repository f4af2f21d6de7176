package app.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ads.Palette2;
import app.list.filter.Settings;
import app.settings.AppSettings;
import io.reactivex.schedulers.Schedulers;
import base.ListPair;
import org.jsoup.Jsoup;
import support.core.core.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {
    private static final String TEMPLATE = "<html><head></head><body><p>start</p></body></html>";

    private Application app;
    private AppSettings settings;
    private AppContext page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        settings = new AppSettings(app.getSharedPreferences("settings", Context.MODE_PRIVATE));
        page = new AppContext(app, new Settings(settings, null, null, app, null), () -> TEMPLATE, settings, app.getResources(), Schedulers.trampoline(), () -> "");
    }

    @Test
    public void startPageIsWrittenWithTheDarkThemeSuffixAndItsAddressReturned() throws Exception {
        settings.setDirty(true);
        settings.setPalette(Palette2.DARK);

        String address = page.get().blockingGet();

        File file = new File(app.getFilesDir(), StringDecoder.decode(4910457478610275060L));
        assertEquals(StringDecoder.decode(4910456069861001972L) + file, address);
        assertEquals(Jsoup.parse(TEMPLATE).outerHtml() + StringDecoder.decode(4910457079178316532L), read(file));
    }

    @Test
    public void onlyThemedPagesOfADarkOrBlackThemeGetASuffix() throws Exception {
        File file = new File(app.getFilesDir(), "page.html");
        FileWriteConsumer writer = new FileWriteConsumer(page);

        settings.setDirty(true);
        settings.setPalette(Palette2.BLACK);
        writer.accept(new ListPair<>(file, "html"));
        assertEquals("html" + StringDecoder.decode(4910456653976554228L), read(file));

        settings.setPalette(Palette2.LIGHT);
        writer.accept(new ListPair<>(file, "html"));
        assertEquals("html", read(file));

        settings.setDirty(false);
        settings.setPalette(Palette2.DARK);
        writer.accept(new ListPair<>(file, "html"));
        assertEquals("html", read(file));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
