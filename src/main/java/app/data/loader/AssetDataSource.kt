/*
 * Supplies the host list packaged with the app. load wraps an AssetLoadTask over this source in a
 * Loader and maps its errors with ErrorMapper. getPath returns StringDecoder's text for a fixed
 * number.
 */
package app.data.loader

import StringDecryptor.loading.core.internal.loaders.ErrorMappingLoader
import StringDecryptor.loading.core.internal.loaders.Loader
import android.content.res.AssetManager
import app.core.common.parser.ParserFactory
import io.reactivex.Single
import support.core.core.StringDecoder

/** The host list bundled with the app. */
class AssetDataSource(@JvmField val assets: AssetManager, @JvmField val logger: ParserFactory) : DataSource {
    override fun load(): Single<Result> = ErrorMappingLoader(Loader<Result>(AssetLoadTask(this)), ErrorMapper<Result>())

    override fun getPath(): String = StringDecoder.decode(4910548428837735156L)
}
