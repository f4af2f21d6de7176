package app.di.providers;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** Holds the cache control that requests made through it carry. */
public final class CacheControlWrapper {
    public final CacheControl cacheControl;

    public CacheControlWrapper(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    public Request createRequest(HttpUrl url) {
        return new Request.Builder().url(url).cacheControl(cacheControl).build();
    }
}
