/** Stand-in for the User Messaging Platform's ConsentRequestParameters (and its Builder). */
package com.google.android.ump;

public class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static class Builder {
    }
}
