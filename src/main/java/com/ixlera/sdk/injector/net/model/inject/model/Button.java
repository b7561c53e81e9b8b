/*
 * Gson model of an injector page's button. The field initialisers supply the values used when the
 * JSON omits a key: white text on a black button, corner radius 0, not enabled, and null text.
 */
package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;

/**
 * The button of an injector page: whether shown, its text, colours and corner radius (dp).
 */
public class Button {
    /**
     * A missing "is_enabled" leaves the primitive default false, so the button reads as disabled
     * unless the payload enables it.
     */
    @SerializedName("is_enabled")
    private boolean enabled;
    @SerializedName("text")
    private String text;
    @SerializedName("text_color")
    private String textColor = "#FFFFFF";
    @SerializedName("color")
    private String buttonColor = "#000000";
    @SerializedName("corner_radius")
    private float cornerRadius;

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
