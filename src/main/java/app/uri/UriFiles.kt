package app.uri

import android.app.Application
import java.io.File

/** Where the favicon of a host is cached. */
class UriFiles {
    companion object {
        fun getFile(application: Application, validUri: ValidUri): File =
            File(application.cacheDir, "${validUri.host.hashCode()}.png")
    }
}
