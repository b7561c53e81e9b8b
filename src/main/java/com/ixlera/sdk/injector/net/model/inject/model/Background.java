package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;

/**
 * The background of an injector page: a colour and its opacity.
 */
public class Background {
    @SerializedName("color")
    private String color = "#FFFFFF";
    @SerializedName("alpha")
    private float alpha = 1f;

    public String getColor() {
        return color;
    }

    public float getAlpha() {
        return alpha;
    }
}
