package app.net.api

import okhttp3.CacheControl
import okhttp3.HttpUrl
import okhttp3.Request

/** Builds the suggestion requests, each cached the way [cacheControl] says. */
class DataResult(private val cacheControl: CacheControl) {

    fun createRequest(url: HttpUrl): Request = Request.Builder()
        .url(url)
        .cacheControl(cacheControl)
        .build()
}
