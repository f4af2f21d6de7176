/*
 * Tests the two host-list sources. Md5Checksum reads a local file and HttpDataSource fetches a
 * URL. Both parse the same hosts text into Host entries and wrap the outcome in Result.Success or
 * Result.Failure instead of throwing. The logger lambda collects tag and message pairs so the
 * tests can check what a load logged.
 */
package app.data.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import app.core.common.parser.ParserFactory;
import app.di.providers.CacheConstantsImpl;
import app.download.di.Host;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import support.core.core.StringDecoder;
import web.browser.network.BrowserApp;

@RunWith(RobolectricTestRunner.class)
public class HostListLoadTest {
    /**
     * The sample mixes a comment line, one line naming two hosts with a trailing comment, a
     * localhost line, a blank line and a bare host name. PARSED shows that only the three named
     * hosts survive, in file order.
     */
    private static final String HOSTS = "# blocked\n0.0.0.0 ads.example.com tracker.example.net # two\n127.0.0.1 localhost\n\nmetrics.example.org\n";
    private static final List<Host> PARSED = Arrays.asList(new Host("ads.example.com"), new Host("tracker.example.net"), new Host("metrics.example.org"));

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> log = new ArrayList<>();
    /**
     * ParserFactory serves here as a two-argument logging function, and each call is recorded as
     * tag:message.
     */
    private final ParserFactory logger = (tag, message) -> log.add(tag + ":" + message);

    @Test
    public void fileSourceParsesTheListLogsItsSizeAndFailsOnAMissingFile() throws IOException {
        File file = folder.newFile("hosts.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(HOSTS);
        }
        assertEquals(new Result.Success(PARSED), new Md5Checksum(logger, file).load().blockingGet());
        // A successful file load logs one line, whose message embeds the parsed count 3 between
        // two fixed parts.
        assertEquals(Arrays.asList(StringDecoder.decode(4910547514009701108L) + ":" + StringDecoder.decode(4910547428110355188L) + 3 + StringDecoder.decode(4910547393750616820L)), log);

        Result missing = new Md5Checksum(logger, new File(folder.getRoot(), "none.txt")).load().blockingGet();
        // A missing file comes back as a Failure holding FileNotFoundException, so blockingGet
        // itself does not throw.
        assertTrue(((Result.Failure) missing).getError() instanceof FileNotFoundException);
    }

    @Test
    public void fileSourcePathIsTheUpperCaseMd5OfTheFile() throws IOException {
        // D41D8CD98F00B204E9800998ECF8427E is the MD5 of zero bytes, so for an empty file getPath
        // is the upper-case hex MD5 of the file's content.
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", new Md5Checksum(logger, folder.newFile("empty.txt")).getPath());
    }

    @Test
    public void urlSourceFetchesWithTheUserAgentAndFailsOnAnHttpError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheConstantsImpl component = (CacheConstantsImpl) BrowserApp.getComponent(app);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(HOSTS));
            // Responses are served in queue order, so the first load gets the hosts text and the
            // second gets a 404.
            server.enqueue(new MockResponse().setResponseCode(404));
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            HttpDataSource source = new HttpDataSource(server.url("/hosts.txt"), component.applicationHelperProvider.get(), logger, component.settingsProvider.get(), app);

            // For the URL source, the path is the URL itself.
            assertEquals(server.url("/hosts.txt").toString(), source.getPath());
            assertEquals(new Result.Success(PARSED), source.load().blockingGet());
            RecordedRequest request = server.takeRequest();
            // The request carries WebView's default user agent in the header the source sets.
            assertEquals(android.webkit.WebSettings.getDefaultUserAgent(app), request.getHeader(StringDecoder.decode(4910545680058665716L)));

            Result failed = source.load().blockingGet();
            // An HTTP error status becomes a Failure holding an IOException.
            assertTrue(((Result.Failure) failed).getError() instanceof IOException);
        }
    }
}
