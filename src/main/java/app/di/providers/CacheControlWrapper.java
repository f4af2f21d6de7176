package app.di.providers;

import okhttp3.CacheControl;

/** Holds the cache control that requests made through it carry. */
public final class CacheControlWrapper {
    public final CacheControl cacheControl;

    public CacheControlWrapper(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }
}
