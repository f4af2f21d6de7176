/*
 * Receives a list emitted by an RxJava stream and stores it as the history entries of the
 * HistoryActivity given at construction. The result is cast to List, checked for null, then
 * assigned to the activity's entries field, so the activity holds the same list object, not a
 * copy.
 */
package browser.ui.callbacks.history;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import web.browser.network.history.HistoryActivity;

/****************************************************************************
 * Class
 ****************************************************************************/

public final class HistoryLoadConsumer
    implements io.reactivex.functions.Consumer
{
    public final HistoryActivity historyActivity;

    /**
     * accept
     */
    @Override
    public final void accept (final Object result)
    {
        final HistoryActivity activity = historyActivity;
        // A result that is not a List fails here with ClassCastException before any null check
        // runs, leaving entries as it was.
        final List list = (List) result;

        Intrinsics.checkNotNullParameter (activity, support.core.core.StringDecoder.decode (4910478794532965108L));
        Intrinsics.checkNotNullExpressionValue (list, support.core.core.StringDecoder.decode (4910478764468194036L));

        Intrinsics.checkNotNullParameter (list, support.core.core.StringDecoder.decode (4910479675001260788L));
        activity.entries = list;
    }

    /**
     * constructor
     */
    public HistoryLoadConsumer (final HistoryActivity historyActivity)
    {
        super
        (
        );

        this.historyActivity = historyActivity;
    }
}
