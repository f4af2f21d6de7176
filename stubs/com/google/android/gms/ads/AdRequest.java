/** Stand-in for Google Mobile Ads' AdRequest: a value object holding the keywords and network extras its builder was given. */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    /**
     * Keywords are kept, but nothing here reads them, unlike the real AdRequest, which exposes
     * them through getKeywords.
     */
    private final List<String> keywords;
    private final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Builder builder) {
        this.keywords = new ArrayList<>(builder.keywords);
        this.networkExtras = new LinkedHashMap<>(builder.networkExtras);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        private final List<String> keywords = new ArrayList<>();
        private final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
