package app.core.core.utils;

import android.graphics.Color;

/**
 * Colour helpers for the toolbar.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * True for colours whose perceived brightness is above the middle.
     */
    public static boolean isLight(int color) {
        double brightness = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return brightness > 0.5;
    }

    /**
     * Mixes two colours: ratio 1 gives the first, ratio 0 the second.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverse = 1F - ratio;
        float a = Color.alpha(color1) * ratio + Color.alpha(color2) * inverse;
        float r = Color.red(color1) * ratio + Color.red(color2) * inverse;
        float g = Color.green(color1) * ratio + Color.green(color2) * inverse;
        float b = Color.blue(color1) * ratio + Color.blue(color2) * inverse;
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
