/** Stand-in for StartApp's Ad: the type its listeners receive. */
package com.startapp.sdk.adsbase;

public class Ad {
}
