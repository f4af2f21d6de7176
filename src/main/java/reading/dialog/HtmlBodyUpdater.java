/*
 * Parses a JSON string, reads its "text" field as HTML and shows the rendered result in the
 * ReadingActivity body. As a Runnable it holds the string and activity until run is called, and
 * because it changes a TextView it has to run on the UI thread.
 */
package reading.dialog;

import android.text.Html;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import web.browser.network.reading.activity.ReadingActivity;

/****************************************************************************
 * Class
 ****************************************************************************/

public final class HtmlBodyUpdater
    implements Runnable
{
    public final String json;
    public final ReadingActivity readingActivity;

    /**
     * run
     */
    @Override
    public final void run (
    )
    {
        final String json = this.json;
        final ReadingActivity readingActivity = this.readingActivity;

        try
        {
            // getString also throws JSONException when "text" is absent, so a missing key is
            // caught the same way as malformed JSON.
            final JSONObject jsonObject = new JSONObject
            (
                json
            );

            final TextView textView = readingActivity.mBody;
            // A null mBody throws NullPointerException, which the catch below does not handle.
            Intrinsics.checkNotNull (textView);
            textView.setText
            (
                Html.fromHtml
                (
                    jsonObject.getString
                    (
                        "text"
                    )
                )
            );
        }
        catch
        (
            final JSONException exception
        )
        {
            // invalid JSON leaves the body unchanged
        }
    }

    /**
     * constructor
     */
    public HtmlBodyUpdater (final String json, final ReadingActivity readingActivity)
    {
        super
        (
        );

        this.json = json;
        this.readingActivity = readingActivity;
    }
}
