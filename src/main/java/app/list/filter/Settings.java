/*
 * Holds the settings, the HTTP client source, the suggestion service, the application and a
 * ParserFactory for the start pages. It turns the chosen search engine into a PageRequest.
 */
package app.list.filter;

import io.reactivex.Single;
import android.app.Application;
import app.core.common.parser.ParserFactory;
import app.list.filter.page.PageRequest;
import app.net.api.ApiService;
import app.settings.AppSettings;
import okhttp3.OkHttpClient;

/** The search engine the user chose, as the start pages read it. */
public final class Settings {
    public final AppSettings settings;
    public final Single<OkHttpClient> client;
    public final ApiService apiService;
    public final Application application;
    public final ParserFactory logger;

    public Settings(AppSettings settings, Single<OkHttpClient> client, ApiService apiService, Application application, ParserFactory logger) {
        this.settings = settings;
        this.client = client;
        this.apiService = apiService;
        this.application = application;
        this.logger = logger;
    }

    /**
     * Both addresses are read from the settings on each call, so a request made later follows a
     * changed engine.
     */
    public PageRequest request() {
        return new PageRequest(settings.getSearchIconUrl(), settings.getSearchUrl());
    }
}
