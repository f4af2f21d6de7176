/** Stand-in for SafeDK's Logger: the instrumentation log call, which logs nothing. */
package com.safedk.android.utils;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
    }
}
