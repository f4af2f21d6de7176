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
     * The position n from the dialog indexes this list, so it must be in the same order as the
     * rows shown.
     */
    public final ArrayList fileNames;
    public final ReadingActivity readingActivity;

    /**
     * onClick
     */
    @Override
    public final void onClick (final DialogInterface dialog, final int n)
    {
        final ReadingActivity activity = readingActivity;
        final ArrayList l = fileNames;

        Intrinsics.checkNotNullParameter (activity, "this$0");
        Intrinsics.checkNotNullParameter (l, "$l");

        final TextView textView = activity.mBody;
        Intrinsics.checkNotNull (textView);
        // The body is filled from the file named by the entry at n.
        activity.setBody
        (
            textView,
            activity.readFile
            (
                activity,
                (String) l.get
                (
                    n
                )
            )
        );

        final TextView textView2 = activity.mTitle;
        // The title is optional. When it is absent, the body and the state below are still
        // updated.
        if (textView2 != null)
        {
            textView2.setText
            (
                (CharSequence) l.get
                (
                    n
                )
            );
        }

        // These are set only after the body has been loaded.
        activity.chapterSelected = true;
        activity.currentFileName = (String) l.get
        (
            n
        );
    }

    public ChapterSelectListener (final ReadingActivity readingActivity, final ArrayList fileNames)
    {
        this.readingActivity = readingActivity;
        this.fileNames = fileNames;
    }
}
