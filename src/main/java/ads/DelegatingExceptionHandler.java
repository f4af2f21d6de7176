/*
 * Uncaught-exception handler that forwards to a wrapped handler when one is present and otherwise
 * ends the process.
 */
package ads;

import support.core.core.StringDecoder;

public final class DelegatingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public DelegatingExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.delegate = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Thread.UncaughtExceptionHandler handler = this.delegate;
        // With a delegate, handling ends there and the exit below is skipped.
        if (handler != null) {
            handler.uncaughtException(thread, th);
            return;
        }
        // Without a delegate the JVM exits with status 2.
        System.exit(2);
        throw new RuntimeException(StringDecoder.source(4910507699662867188L));
    }
}
