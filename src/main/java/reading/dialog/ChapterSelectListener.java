/*
 * Handles a tap on a chapter row: the tapped position picks a file name from fileNames, that
 * file's contents become the ReadingActivity body and the name becomes its title. It then marks a
 * chapter as selected and records the name as the current file. TxtFilePickerListener builds this
 * listener with names that already have their ".txt" suffix removed.
 */
package reading.dialog;

import android.content.DialogInterface;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import web.browser.network.reading.activity.ReadingActivity;

/****************************************************************************
 * Class
 ****************************************************************************/

public final class ChapterSelectListener
    implements DialogInterface.OnClickListener
{
    /**
     * The position from the dialog indexes this list, so it must be in the same order as the
     * rows shown.
     */
    public final ArrayList fileNames;
    public final ReadingActivity readingActivity;

    /**
     * onClick
     */
    @Override
    public final void onClick (final DialogInterface dialog, final int position)
    {
        final ReadingActivity activity = readingActivity;

        Intrinsics.checkNotNullParameter (activity, "this$0");
        // A position outside fileNames throws IndexOutOfBoundsException at the first get, before
        // the body, title or flags change.
        Intrinsics.checkNotNullParameter (fileNames, "$l");

        final TextView textView = activity.mBody;
        // The body view must exist; a null mBody throws here.
        Intrinsics.checkNotNull (textView);
        // The body is filled from the file named by the entry at position.
        activity.setBody
        (
            textView,
            activity.readFile
            (
                activity,
                (String) fileNames.get
                (
                    position
                )
            )
        );

        final TextView textView2 = activity.mTitle;
        // The title view is optional: a null mTitle is skipped and the rest of the selection still
        // happens.
        if (textView2 != null)
        {
            textView2.setText
            (
                (CharSequence) fileNames.get
                (
                    position
                )
            );
        }

        activity.chapterSelected = true;
        activity.currentFileName = (String) fileNames.get
        (
            position
        );
    }

    public ChapterSelectListener (final ReadingActivity readingActivity, final ArrayList fileNames)
    {
        this.readingActivity = readingActivity;
        this.fileNames = fileNames;
    }
}
