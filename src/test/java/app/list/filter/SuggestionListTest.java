package app.list.filter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.UQggFFz0f9e9VRQYbV;
import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.gNGCqS19pJRYYeoVY7;
import StringDecryptor.executor.ExecutorRunner;
import app.model.Item;
import app.settings.AppSettings;
import com.ads.app.model.ListItem;
import com.ads.app.model.entry.Entry;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SuggestionListTest {

    @Test
    public void typedTextListsMatchingBookmarksVisitedPagesAndSearchSuggestions() {
        Application app = RuntimeEnvironment.getApplication();
        Item search = new Item("https://search.test/?q=apple+pie", "apple pie");
        ListItem visited = new ListItem("https://recipes.test/apple", "apple recipes");
        Entry bookmark = new Entry("Apple", "https://apple.com");
        PageCache adapter = new PageCache(app, query -> new UQggFFz0f9e9VRQYbV<>(Collections.singletonList(search)));
        adapter.settings = new AppSettings(app.getSharedPreferences("settings", Context.MODE_PRIVATE));
        adapter.scheduler = new ExecutorRunner(Schedulers.trampoline());
        adapter.databaseScheduler = Schedulers.trampoline();
        adapter.repository = query -> new UQggFFz0f9e9VRQYbV<>(Collections.singletonList(visited));
        adapter.allEntries.add(bookmark);

        PublishProcessor<Object> typed = PublishProcessor.create();
        new gNGCqS19pJRYYeoVY7<>(typed.map(LowercaseNormalizer.INSTANCE).filter(NonEmptyFilter.INSTANCE))
                .G3q8LsXQFI8cHmyZ5kAhsP(new HttpFetcher(adapter))
                .ynJ37oPyWxjSdtH6bXb(new ListSlicer(adapter))
                .subscribe(new LoadCallback(adapter));
        typed.onNext("  APP ");

        assertEquals(Arrays.asList(bookmark, visited, search), adapter.items);
    }
}
