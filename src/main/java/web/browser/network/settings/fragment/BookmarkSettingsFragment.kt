/*
 * A click on the export preference reads every bookmark from the injected model, writes them as
 * JSON on an IO thread, and then hands the written file to BookmarkFileShareAction on the main
 * thread.
 */
package web.browser.network.settings.fragment

import android.os.Bundle
import androidx.preference.Preference
import app.di.providers.CacheConstantsImpl
import app.settings.dialog.BookmarkFileShareAction
import browser.shared.ui.extension.fragment.injector
import com.google.gson.Gson
import com.xxnxx.simontok.browser.sarjan.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/** The bookmark settings: export of the stored bookmarks to a file. */
class BookmarkSettingsFragment : AbstractSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_bookmark)
        findPreference<Preference>(EXPORT)!!.setOnPreferenceClickListener {
            exportBookmarks()
            true
        }
    }

    /** Writes every stored bookmark (title, url, folder) as JSON to the app's files folder, then tells where. */
    fun exportBookmarks() {
        val context = requireContext()
        // External app storage can be unavailable, returning null; internal files storage is used
        // then. Each export overwrites the same file name.
        val file = File(context.getExternalFilesDir(null) ?: context.filesDir, FILE_NAME)
        (injector as CacheConstantsImpl).bookmarkModelProvider.get().allEntries()
            .map { entries ->
                file.writeText(Gson().toJson(entries.map { mapOf("title" to it.title, "url" to it.uri, "folder" to it.group.get()) }))
                // The map step returns the file so the subscriber learns where it was written.
                file
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { written -> BookmarkFileShareAction(this, written).invoke() }
    }

    companion object {
        const val EXPORT = "bookmark_export"
        const val FILE_NAME = "bookmarks.json"
    }
}
