/** Stand-in for AppLovin's AppLovinSdkConfiguration: the plain result of a successful initialisation. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
