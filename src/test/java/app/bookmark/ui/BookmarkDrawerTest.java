package app.bookmark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import app.bookmark.BorderMode;
import app.entry.model.Entry;
import app.entry.model.EntryKind;
import app.events.Event;
import app.model.BookmarkKey;
import app.settings.AppSettings;
import app.webview.TabSession;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import web.browser.network.Device;
import web.browser.network.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BookmarkDrawerTest {

    private final List<String> moves = new ArrayList<>();
    private final List<EntryKind> folders = List.of(EntryKind.Stored.INSTANCE);
    private MainActivity activity;
    private BookmarkFragment drawer;
    private TabSession tab;

    private final BookmarkFragment.BookmarkModel model = new BookmarkFragment.BookmarkModel() {
        @Override
        public Single<List<Entry>> tempDirectory() {
            return Single.just(List.of());
        }

        @Override
        public oCEMGjdkvdDgNtrUzy<List<EntryKind>> load() {
            return new oCEMGjdkvdDgNtrUzy<>(Single.just(folders));
        }

        @Override
        public Single<List<Entry>> entries(EntryKind folder) {
            return Single.just(List.of());
        }

        @Override
        public Single<Boolean> editEntry(Entry entry, Entry edited) {
            return Single.just(true);
        }

        @Override
        public SeksoqjwjKuXKXE4oVXm setPosition(Entry entry, String url, int position) {
            return new SeksoqjwjKuXKXE4oVXm(Completable.fromAction(() -> moves.add(url + "@" + position)));
        }
    };

    @Before
    public void setUp() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Device.withWindowService(controller.get());
        activity = controller.setup().get();
        drawer = new BookmarkFragment();
        drawer.bookmarkModel = model;
        drawer.adapter = new BookmarkFragment.BookmarkAdapterHolder(drawer, model, Schedulers.trampoline(), Schedulers.trampoline());
        activity.getSupportFragmentManager().beginTransaction().add(drawer, "bookmarks").commitNow();
        tab = activity.currentTab().session;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void starFollowsTheSelectResultAndIsOffForPagesThatCannotBeBookmarked() {
        ImageView star = new ImageView(activity);
        drawer.selectButton = star;
        new AppModule(drawer, "https://example.org/").accept(true);
        assertTrue(star.isSelected());
        assertTrue(star.isEnabled());
        assertNull(drawer.selectModeDisposable);

        new AppModule(drawer, "about:blank").accept(false);
        assertFalse(star.isSelected());
        assertFalse(star.isEnabled());
    }

    @Test
    public void listRulesFoldersOrderAndDiff() throws Exception {
        assertSame(folders, ((Single<?>) new BookmarkCallable(null, drawer).call()).blockingGet());
        assertEquals(List.of(), ((Single<?>) new BookmarkCallable("Work", drawer).call()).blockingGet());

        new BookmarkItemsConsumer(drawer.adapter).accept(Arrays.asList(
                new Entry("https://a.org/", "A", EntryKind.Stored.INSTANCE),
                new Entry("https://b.org/", "B", EntryKind.Stored.INSTANCE)));
        assertEquals(List.of("https://a.org/@0", "https://b.org/@1"), moves);

        BookmarkItem plain = new BookmarkItem(new BookmarkKey("https://a.org/"), null);
        drawer.adapter.setItems(List.of(new BookmarkItem(new BookmarkKey("https://a.org/"), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))));
        BookmarkDiffCallback diff = new BookmarkDiffCallback(List.of(plain), drawer.adapter);
        assertTrue(diff.areItemsTheSame(0, 0));
        assertFalse(diff.areContentsTheSame(0, 0));
    }

    @Test
    public void listEventsSelectRowsOpenBookmarksAndGoBackToTheRoot() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        drawer.recyclerView = list;
        drawer.bookmarkList = list;
        drawer.adapter.setItems(List.of(new BookmarkItem(new BookmarkKey("https://a.org/"), null)));
        Promise dispatch = new Promise(drawer);

        drawer.setOldFirstVisiblePosition(5);
        dispatch.invoke(new Event.ScrollChange(0));
        assertEquals(-1, drawer.getOldFirstVisiblePosition());

        dispatch.invoke(new Event.Click(0));
        assertEquals("https://a.org/", shadowOf(tab.webView).getLastLoadedUrl());

        drawer.openFolder("Work", false);
        new ScrollToPositionClickListener(drawer).onClick(list);
        assertTrue(drawer.navigationState.isAtRoot());
    }

    @Test
    public void perSiteToggleAddsTheHostOrLeavesHighContrast() {
        AppSettings settings = activity.settings();
        tab.loadUrl("https://news.example.org/today");

        new DensityUtils(tab, settings, drawer, new String[0]).invoke();
        assertEquals("news.example.org", settings.getNickname());

        settings.setLabel(BorderMode.HIGH_CONTRAST);
        new DensityUtils(tab, settings, drawer, new String[0]).invoke();
        assertEquals(BorderMode.SOLID, settings.getLabel());
        assertEquals("news.example.org", settings.getNickname());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
    }

    @Test
    public void cookieEditorAndTextInputSendTheirTextToTheTab() {
        tab.loadUrl("https://example.org/");
        CookieManager.getInstance().setCookie("https://example.org/", "a=1");

        new CookieDialogTask(tab, activity, drawer).invoke();
        AlertDialog cookies = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = cookies.findViewById(com.xxnxx.simontok.browser.sarjan.R.id.f8);
        assertEquals("a=1", field.getText().toString());
        cookies.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("4910517444943661812a=14910517170065754868", shadowOf(tab.webView).getLastLoadedUrl());

        new ShowInputDialogTask(activity, drawer, tab).invoke();
        android.app.AlertDialog input = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(com.xxnxx.simontok.browser.sarjan.R.id.f6)).setText("hello");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("4910518750613719796hello4910518643239537396", shadowOf(tab.webView).getLastLoadedUrl());
    }
}
