/*
 * Shows a web page's body for reading. The url from the intent becomes the title, jsoup fetches
 * the page on a background thread, and the body's HTML, wrapped in a JSON object under "text", is
 * handed to HtmlBodyUpdater on the UI thread. The files button opens a dialog whose positive
 * answer goes to TxtFilePickerListener. Opener starts the screen with the url extra set.
 */
package web.browser.network.reading.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.xxnxx.simontok.browser.sarjan.R
import org.json.JSONObject
import org.jsoup.Jsoup
import reading.dialog.HtmlBodyUpdater
import reading.dialog.TxtFilePickerListener
import java.io.File

class ReadingActivity : AppCompatActivity() {

  @JvmField
  var mTitle: TextView? = null

  @JvmField
  var mBody: TextView? = null

  @JvmField
  var chapterSelected: Boolean = false

  @JvmField
  var currentFileName: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_reading)
    mTitle = findViewById(R.id.reading_title)
    mBody = findViewById(R.id.reading_body)
    // The files button is wired before the url check, so it works even when the screen opens
    // without a url.
    findViewById<TextView>(R.id.reading_files)!!.setOnClickListener {
      AlertDialog.Builder(this)
        .setTitle(R.string.ae)
        .setPositiveButton(R.string.ae, TxtFilePickerListener(this))
        .setNegativeButton(R.string.aa, null)
        .show()
    }
    // Without the extra, onCreate stops here: no title is set and nothing is fetched.
    val url = intent.getStringExtra(EXTRA_URL) ?: return
    mTitle?.text = url
    // Android forbids network access on the main thread, so the fetch runs on its own thread and
    // only the result returns through runOnUiThread.
    Thread {
      try {
        val document = Jsoup.connect(url).get()
        // JSONObject escapes quotes and line breaks, so the whole HTML travels as one valid string
        // value.
        val json = JSONObject().put("text", document.body().html()).toString()
        runOnUiThread(HtmlBodyUpdater(json, this))
      } catch (e: Exception) {
      }
    }.start()
  }

  fun setBody(view: TextView, text: String?) {
    view.text = text
  }

  /**
   * The name gets a ".txt" suffix inside internal storage: "notes" reads filesDir/notes.txt, and a
   * missing file throws.
   */
  fun readFile(context: Context, name: String): String =
    File(context.filesDir, "$name.txt").readText()

  class Opener {
    fun open(context: Context, url: String, invert: Boolean) {
      context.startActivity(Intent(context, ReadingActivity::class.java).putExtra(EXTRA_URL, url))
    }
  }

  companion object {
    private const val EXTRA_URL = "url"

    @JvmField
    val opener = Opener()
  }
}
