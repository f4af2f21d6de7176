/** Stand-in for ExoPlayer's Format: only the builder TextHelper creates and configures. */
package com.google.android.exoplayer2;

public final class Format {
    private Format() {
    }

    public static final class FormatBuilder {
        private int value;

        public void configure(int value) {
            this.value = value;
        }
    }
}
