package app.net.api

import app.model.Item
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import okhttp3.OkHttpClient

/** Runs one suggestion request for [query] on the client it is given; a failed request gives no suggestions. */
class FetchFunction(private val query: String, private val api: BaseApi) : Function<OkHttpClient, SingleSource<List<Item>>> {

    override fun apply(client: OkHttpClient): SingleSource<List<Item>> = Single.fromCallable {
        val request = api.urlBuilder.createRequest(api.buildUrl(api.baseUrl, query))
        try {
            client.newCall(request).execute().use { response ->
                response.body()?.let { api.parseResponse(it) } ?: emptyList()
            }
        } catch (e: Exception) {
            emptyList<Item>()
        }
    }
}
