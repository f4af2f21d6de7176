/*
 * Dismisses the current dialog and opens a chapter list built from the app's private files
 * directory. Each name ending in ".txt" has its last four characters removed, and the result goes
 * into a plain list and a single-choice adapter in the same loop, so a tapped row index finds its
 * name in the list. ChapterSelectListener receives that list and handles the pick.
 */
package reading.dialog;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.xxnxx.simontok.browser.sarjan.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.core.base.ui.dialog.BrowserDialogBuilder;

import web.browser.network.reading.activity.ReadingActivity;

/****************************************************************************
 * Class
 ****************************************************************************/

public final class TxtFilePickerListener
    implements DialogInterface.OnClickListener
{
    public final ReadingActivity readingActivity;

    /**
     * onClick
     */
    @Override
    public final void onClick (final DialogInterface dialog, final int which)
    {
        final ReadingActivity activity = readingActivity;

        Intrinsics.checkNotNullParameter (activity, "this$0");
        Intrinsics.checkNotNullParameter (dialog, "dialog");

        // The first dialog is closed before the second is built, so the two are never shown
        // together.
        dialog.dismiss
        (
        );

        final BrowserDialogBuilder builder = new BrowserDialogBuilder
        (
            activity
        );

        builder.setTitle
        (
            activity.getResources
            (

            ).getString

            (
                R.string.ae

            ) + ":"
        );

        final ArrayAdapter arrayAdapter = new ArrayAdapter<String>
        (
            activity,
            android.R.layout.select_dialog_singlechoice
        );

        // File.list returns null when the directory cannot be read; the check below then throws
        // before any dialog is shown.
        final String[] files = activity.getFilesDir
        (

        ).list
        (
        );

        Intrinsics.checkNotNullExpressionValue (files, "filesDir.list()");

        final ArrayList list = new ArrayList
        (
        );

        for (final String fileName : files)
        {
            // The match is case-sensitive, so "notes.TXT" is skipped.
            if (StringsKt.endsWith (fileName, ".txt", false))
            {
                Intrinsics.checkNotNullParameter ("....$", "pattern");

                // "....$" removes the last four characters, which here are always ".txt", so
                // "ch1.txt" becomes "ch1".
                final Pattern compile = Pattern.compile ("....$");
                Intrinsics.checkNotNullExpressionValue (compile, "compile(pattern)");

                Intrinsics.checkNotNullParameter (compile, "nativePattern");
                Intrinsics.checkNotNullParameter (fileName, "input");
                Intrinsics.checkNotNullParameter ("", "replacement");

                final String replaceFirst = compile.matcher (fileName).replaceFirst ("");
                Intrinsics.checkNotNullExpressionValue (replaceFirst, "nativePattern.matcher(in\u2026replaceFirst(replacement)");

                list.add
                (
                    replaceFirst
                );

                Intrinsics.checkNotNullParameter ("....$", "pattern");

                // The same stripped name is computed again for the adapter; both values are equal,
                // which keeps list positions and adapter rows aligned.
                final Pattern compile2 = Pattern.compile ("....$");
                Intrinsics.checkNotNullExpressionValue (compile2, "compile(pattern)");

                Intrinsics.checkNotNullParameter (compile2, "nativePattern");
                Intrinsics.checkNotNullParameter (fileName, "input");
                Intrinsics.checkNotNullParameter ("", "replacement");

                final String replaceFirst2 = compile2.matcher (fileName).replaceFirst ("");
                Intrinsics.checkNotNullExpressionValue (replaceFirst2, "nativePattern.matcher(in\u2026replaceFirst(replacement)");

                arrayAdapter.add
                (
                    replaceFirst2
                );
            }
        }

        builder.setAdapter
        (
            arrayAdapter,
            new ChapterSelectListener
            (
                activity,
                list
            )
        );

        builder.setNegativeButton
        (
            activity.getResources
            (

            ).getString

            (
                R.string.aa

            ),
            Constants.NO_LISTENER
        );

        // With no ".txt" files the dialog shows only its title and negative button.
        builder.show
        (
        );
    }

    public TxtFilePickerListener (final ReadingActivity readingActivity)
    {
        this.readingActivity = readingActivity;
    }
}
