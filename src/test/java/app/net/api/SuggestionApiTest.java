package app.net.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.oiq172OEwiK41Cq4QXdOh.UQggFFz0f9e9VRQYbV;
import app.model.Item;
import app.settings.AppSettings;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestionApiTest {

    @Test
    public void suggestionsAreFetchedForTheQueryAndParsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("apple\napricot"));
        server.start();
        try {
            BaseApi api = new BaseApi(new UQggFFz0f9e9VRQYbV<>(new OkHttpClient()), new DataResult(CacheControl.FORCE_NETWORK),
                    server.url("/complete").toString(), Locale.US, (tag, message) -> { },
                    new AppSettings(app.getSharedPreferences("settings", Context.MODE_PRIVATE))) {
                @Override
                public HttpUrl buildUrl(String baseUrl, String query) {
                    return HttpUrl.get(baseUrl).newBuilder().addQueryParameter("q", query).addQueryParameter("hl", language).build();
                }

                @Override
                public List<Item> parseResponse(ResponseBody body) throws Exception {
                    List<Item> items = new ArrayList<>();
                    for (String line : body.string().split("\n")) {
                        items.add(new Item("https://search.test/?q=" + line, line));
                    }
                    return items;
                }
            };

            List<Item> items = api.fetch("ap").blockingGet();

            assertEquals("/complete?q=ap&hl=en", server.takeRequest().getPath());
            assertEquals("apple", items.get(0).title);
            assertEquals("apricot", items.get(1).title);
        } finally {
            server.shutdown();
        }
    }
}
