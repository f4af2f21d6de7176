/** Stand-in for AppLovin's internal logger v: the log call TextHelper makes, which logs nothing. */
package com.applovin.impl.sdk;

public class v {
    public void b(String tag, String message) {
    }
}
