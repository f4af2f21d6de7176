/** Stand-in for AppLovin MAX's MaxAd: a plain loaded ad. */
package com.applovin.mediation;

public class MaxAd {
}
