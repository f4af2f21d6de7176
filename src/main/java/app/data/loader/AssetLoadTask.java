/*
 * Reads a bundled asset file, parses it into a list and reports the list as a success result to
 * the load callback. The asset is opened through the source's asset manager, read as text and
 * parsed with a Parser built on the source's logger, and the item count is logged before the
 * result is emitted.
 */
package app.data.loader;

import StringDecryptor.loading.LoadCallback;
import StringDecryptor.loading.LoadTask;
import StringDecryptor.loading.core.internal.loaders.Loader;
import support.core.core.StringDecoder;

import app.core.main.data.parser.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import static lang.runtime.checks.Preconditions.checkNotNull;

public final class AssetLoadTask implements LoadTask {

    public final AssetDataSource source;

    public AssetLoadTask(AssetDataSource source) {
        this.source = source;
    }

    @Override
    public final void load(LoadCallback callback) throws IOException {

        // The decoded strings only label these checks; both references are checked before the
        // asset is opened.
        checkNotNull(source, StringDecoder.decode(4910548493262244596L));
        checkNotNull(callback, StringDecoder.decode(4910548463197473524L));

        final InputStream is = source.assets.open(StringDecoder.decode(4910548428837735156L));
        final List result;
        // The reader uses the platform default charset, and closing it at the end of the block
        // also closes the asset stream, whether or not parsing throws.
        try (InputStreamReader isr = new InputStreamReader(is)) {
            result = new Parser(source.logger).parse(isr);
        }

        // This runs only after a successful parse, because an IOException from open or parse
        // leaves load before anything is logged or emitted.
        source.logger.put(
                StringDecoder.decode(4910548385888062196L),
                StringDecoder.decode(4910548291398781684L) +
                        result.size() +
                        StringDecoder.decode(4910548257039043316L)
        );

        ((Loader.Emitter) callback).onResult(new Result.Success(result));
    }
}
