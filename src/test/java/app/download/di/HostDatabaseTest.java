package app.download.di;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import support.core.core.StringDecoder;

/**
 * The host store's SQL is built from hidden strings, which the stand-in decoder leaves as placeholders: no table is
 * ever made, so every statement the store runs fails. These tests check how the store carries
 * those failures: a failed insert is skipped and the batch still completes, a failed clear or lookup reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class HostDatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Host> hosts = Arrays.asList(new Host("ads.test"), new Host("track.test"));
    private HostDatabase store;

    @Before
    public void setUp() {
        File path = app.getDatabasePath(StringDecoder.decode(4910506681755618036L));
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.setVersion(1);
        db.close();
        store = new HostDatabase(app);
    }

    @Test
    public void failedInsertsAreSkippedAndTheBatchCompletesAlsoForAGoneSubscriber() {
        store.insertHosts(hosts).test().assertComplete();
        store.insertHosts(hosts).test(true).assertNoErrors();
    }

    @Test
    public void aFailedClearIsReportedThroughTheCompletable() {
        store.clearAll().test().assertError(SQLiteException.class);
    }

    @Test(expected = SQLiteException.class)
    public void aFailedLookupReachesTheCaller() {
        store.hasHost("ads.test");
    }
}
