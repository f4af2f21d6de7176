/** Stand-in for AppLovin's AppLovinAd: a plain loaded ad. */
package com.applovin.sdk;

public class AppLovinAd {
}
