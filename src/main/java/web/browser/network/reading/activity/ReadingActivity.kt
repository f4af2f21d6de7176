package web.browser.network.reading.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.xxnxx.simontok.browser.sarjan.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.jsoup.Jsoup
import reading.dialog.HtmlBodyUpdater
import reading.dialog.TxtFilePickerListener
import java.io.File

/** Shows a page's text, or a saved text file, for reading. */
class ReadingActivity : AppCompatActivity() {

    @JvmField
    var mTitle: TextView? = null

    @JvmField
    var mBody: TextView? = null

    @JvmField
    var chapterSelected = false

    @JvmField
    var currentFileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_reading)
        mTitle = findViewById(R.id.title_reading)
        mBody = findViewById(R.id.body_reading)
        if (intent.getBooleanExtra(EXTRA_INVERT, false)) {
            findViewById<android.view.View>(R.id.page_reading)?.setBackgroundColor(Color.BLACK)
            mTitle?.setTextColor(Color.WHITE)
            mBody?.setTextColor(Color.WHITE)
        }
        val url = intent.getStringExtra(EXTRA_URL)
        if (url == null) {
            showNothingToRead()
        } else {
            mTitle?.text = url
            loadArticle(url)
        }
    }

    fun setBody(view: TextView, text: String?) {
        view.text = text
    }

    /** Reads the saved text file [name] (named without its ".txt"). */
    fun readFile(context: Context, name: String): String = File(context.filesDir, "$name.txt").readText()

    private fun loadArticle(url: String) {
        Thread {
            try {
                val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.string() }
                val text = Jsoup.parse(html, url).select("h1, h2, h3, p").outerHtml()
                runOnUiThread(HtmlBodyUpdater(JSONObject().put("text", text).toString(), this))
            } catch (e: Exception) {
                runOnUiThread { if (!isFinishing) showNothingToRead() }
            }
        }.start()
    }

    private fun showNothingToRead() {
        AlertDialog.Builder(this)
            .setMessage(R.string.empty_reading)
            .setPositiveButton(R.string.ae, TxtFilePickerListener(this))
            .setNegativeButton(R.string.aa, null)
            .show()
    }

    /** Opens the reader on a page. */
    class Opener {
        fun open(context: Context, url: String, invert: Boolean) {
            context.startActivity(
                Intent(context, ReadingActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_INVERT, invert)
            )
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_INVERT = "invert"

        @JvmField
        val opener = Opener()
    }
}
