/** Stand-in for the Google Mobile Ads mediation adapter for Audience Network: only the class that keys its network extras. */
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
