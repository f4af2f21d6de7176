/*
 * Stores each list emitted to it as the entries of its HistoryActivity, replacing the previous
 * list; its accept body matches HistoryLoadConsumer apart from the messages passed to the checks.
 */
package browser.ui.callbacks.history;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import web.browser.network.history.HistoryActivity;

/****************************************************************************
 * Class
 ****************************************************************************/

public final class HistoryRefreshConsumer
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
        final List list = (List) result;

        // Each Intrinsics check throws when its value is null, so a null activity or list stops
        // the call before entries is touched.
        Intrinsics.checkNotNullParameter (activity, support.core.core.StringDecoder.decode (4910478846072572660L));
        Intrinsics.checkNotNullExpressionValue (list, support.core.core.StringDecoder.decode (4910478816007801588L));

        Intrinsics.checkNotNullParameter (list, support.core.core.StringDecoder.decode (4910479675001260788L));
        // The list is assigned, not copied, so the activity and the emitter share one object.
        activity.entries = list;
    }

    /**
     * constructor
     */
    public HistoryRefreshConsumer (final HistoryActivity historyActivity)
    {
        super
        (
        );

        this.historyActivity = historyActivity;
    }
}
