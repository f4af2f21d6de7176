/*
 * Serves as a data source for one file: load runs a FileLoadTask given this instance, and failures
 * surface as a Failure result when they are IOExceptions but stay stream errors otherwise. getPath
 * reads the whole file through an MD5 digest and returns the hash as hex.
 */
package app.data.loader

import app.core.common.parser.ParserFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import reactive.stream.Provider
import reactive.stream.functions.Mapper
import reactive.stream.internal.operators.single.SingleErrorResume
import reactive.stream.internal.operators.single.SingleProvider
import reactive.stream.internal.operators.single.SingleTask
import reactive.stream.internal.operators.single.ErrorSingle
import reactive.stream.internal.functions.values.ErrorCause

public class Md5Checksum(parserFactory: ParserFactory, file: File) : DataSource {
    @JvmField val parserFactory : ParserFactory

    @JvmField val file : File

    public override fun load(): Provider<Result> {
        val task = FileLoadTask(this)
        val single: Provider<Result> = SingleTask(task)
        // I/O errors become a Failure result, any other error is passed on
        val fallback: Mapper<Throwable, Provider<out Result>> = Mapper { e ->
            if (e is IOException) SingleProvider<Result>(Result.Failure(e)) else ErrorSingle<Result>(ErrorCause(e))
        }
        val resumed: Provider<Result> = SingleErrorResume(single, fallback)
        return resumed
    }

    // Upper-case hex MD5 of the file; empty if reading or hashing fails
    @Throws(FileNotFoundException::class)
    public override fun getPath(): String {
        // The stream is opened outside the try, so a missing file throws FileNotFoundException to
        // the caller instead of returning an empty string.
        val stream: InputStream = FileInputStream(file)
        var hex  =  ""
        try {
            val buffer : ByteArray
            val digest : MessageDigest
            var i : Int
            
            
            buffer = ByteArray(1024)
            digest = MessageDigest.getInstance("MD5")
            i=0
            // read returns -1 at end of stream, which ends the loop; reads of zero bytes are
            // skipped.
            while ( i  != -1) {
                i = stream.read(buffer)
                if(i > 0){
                    digest.update(buffer, 0, i)
                }
            }
            val bytes = digest.digest()
            for( b in bytes) 
                // Adding 256 forces three hex digits so dropping the first keeps a leading zero:
                // byte 10 gives 266, "10a", then "0a"; byte -1 gives 511, "1ff", then "ff".
                hex += ((b.toInt() and 0xff) + 256).toString(16).substring(1)
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            stream.close()
        }
        return hex.uppercase()
    }

    init {
        this.parserFactory = parserFactory
        this.file = file
    }

}
