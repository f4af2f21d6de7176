/*
 * Loads a list from a local file and reports it as a success result to the load callback. The file
 * and the parser dependency both come from the Md5Checksum holder, and the same parserFactory
 * object serves as the Parser's argument and as the sink for the count message.
 */
package app.data.loader;

import StringDecryptor.loading.LoadCallback;
import StringDecryptor.loading.LoadTask;
import StringDecryptor.loading.core.internal.loaders.Loader;
import support.core.core.StringDecoder;

import app.core.main.data.parser.Parser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import static lang.runtime.checks.Preconditions.checkNotNull;

public final class FileLoadTask implements LoadTask {

    public final Md5Checksum checksum;

    public FileLoadTask(Md5Checksum checksum) {
        this.checksum = checksum;
    }

    @Override
    public final void load(LoadCallback callback) throws IOException {

        checkNotNull(checksum, StringDecoder.decode(4910547578434210548L));
        checkNotNull(callback, StringDecoder.decode(4910547548369439476L));

        // If the file is missing, FileNotFoundException, a subclass of IOException, propagates out
        // of load, and no result is emitted.
        final FileInputStream fis = new FileInputStream(checksum.file);
        final List result;
        // The reader uses the platform default charset, and closing it also closes the file
        // stream, even when parse throws.
        try (InputStreamReader reader = new InputStreamReader(fis)) {
            result = new Parser(checksum.parserFactory).parse(reader);
        }

        checksum.parserFactory.put(
                StringDecoder.decode(4910547514009701108L),
                StringDecoder.decode(4910547428110355188L) +
                        result.size() +
                        StringDecoder.decode(4910547393750616820L)
        );

        ((Loader.Emitter) callback).onResult(new Result.Success(result));
    }
}
