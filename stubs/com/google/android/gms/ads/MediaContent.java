/** Stand-in for Google Mobile Ads' MediaContent: only the type; the stand-in native ad carries none. */
package com.google.android.gms.ads;

public interface MediaContent {
}
