/*
 * Receives a Boolean from an RxJava stream and, when it is false, asks the DownloadHandler's
 * notifier to show a message built from two decoded strings; a true value does nothing.
 */
package app.download;

import io.reactivex.functions.Consumer;

import web.browser.network.download.DownloadHandler;

public final class DownloadHandlerConsumer
implements Consumer
{
    public final DownloadHandler handler;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object object)
    {
        DownloadHandler downloadHandler = handler;
        boolean result;
        // The cast assumes the stream emits Boolean values: any other type throws
        // ClassCastException, and a null fails on unboxing.
        result = ((Boolean)object);

        if (!result) {
            downloadHandler.notifier.show(support.core.core.StringDecoder.decode(4910484914861361908L),
                    support.core.core.StringDecoder.decode(4910484846141885172L));
        }
    }

    public DownloadHandlerConsumer(DownloadHandler handler)
    {
        this.handler = handler;
    }
}
