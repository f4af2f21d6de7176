/** Stand-in for Google Mobile Ads' internal zzcho: the error-log call TextHelper makes, which logs nothing. */
package com.google.android.gms.internal.ads;

public final class zzcho {
    private zzcho() {
    }

    public static void zzh(String message, Throwable throwable) {
    }
}
