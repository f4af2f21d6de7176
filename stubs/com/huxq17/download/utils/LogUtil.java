/*
 * Stands in for the Pump download library's logger.
 */
package com.huxq17.download.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String message) {
        Log.e("Pump", message);
    }
}
