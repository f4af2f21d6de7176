package app.data.source

import app.entry.model.Entry
import app.entry.model.EntryKind
import io.reactivex.Single

/** The bookmark store, as the bookmark page reads it. */
interface FileSource {
    /** Every bookmark. */
    fun allEntries(): Single<List<Entry>>

    /** Every folder, the root among them. */
    fun load(): Single<List<EntryKind>>
}
