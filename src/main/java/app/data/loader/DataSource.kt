package app.data.loader

import io.reactivex.Single

/** A host list that can be loaded, and where it comes from. */
interface DataSource {
    fun load(): Single<Result>

    fun getPath(): String
}
