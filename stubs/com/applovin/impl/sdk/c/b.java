/** Stand-in for AppLovin's internal setting key c.b: a key and value pair, as TextHelper builds it. */
package com.applovin.impl.sdk.c;

public final class b {
    private final String key;
    private final Long value;

    private b(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public static b a(String key, Long value) {
        return new b(key, value);
    }
}
