/** Stand-in for Audience Network's NativeAdViewAttributes: keeps the colours it is given; render uses the title colour. */
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {
    Integer titleTextColor;
    /**
     * The description and button colours are stored but never read by the render methods, unlike
     * the SDK, which applies them to the rendered ad.
     */
    private Integer descriptionTextColor;
    private Integer buttonColor;
    private Integer buttonBorderColor;
    private Integer buttonTextColor;

    public NativeAdViewAttributes(Context context) {
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        this.titleTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setDescriptionTextColor(int color) {
        this.descriptionTextColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonColor(int color) {
        this.buttonColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonBorderColor(int color) {
        this.buttonBorderColor = color;
        return this;
    }

    public NativeAdViewAttributes setButtonTextColor(int color) {
        this.buttonTextColor = color;
        return this;
    }
}
