package com.ixlera.sdk.injector.net.model.inject.page;

import com.google.gson.annotations.SerializedName;

/**
 * Which side of an injector page an element sits on.
 */
public enum Alignment {
    @SerializedName("LEFT") LEFT,
    @SerializedName("RIGHT") RIGHT
}
