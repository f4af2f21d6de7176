/** Stand-in for Google Mobile Ads' internal zzdw: the log call TextHelper makes, which logs nothing. */
package com.google.android.gms.internal.ads;

public final class zzdw {
    private zzdw() {
    }

    public static void zze(String message, String tag) {
    }
}
