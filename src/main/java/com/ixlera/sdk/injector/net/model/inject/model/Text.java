package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;

/**
 * A text of an injector page with its size (sp), colour and opacity.
 */
public class Text {
    @SerializedName("text")
    private String text;
    @SerializedName("size")
    private float size = 14f;
    @SerializedName("color")
    private String color = "#000000";
    @SerializedName("alpha")
    private float alpha = 1f;

    public String getText() {
        return text;
    }

    public float getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }
}
