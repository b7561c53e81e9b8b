package com.ixlera.sdk.injector.net.model.inject.model;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.model.inject.page.Alignment;

/**
 * Whether an injector page shows a close button, and on which side.
 */
public class CloseButton {
    @SerializedName("is_enabled")
    private boolean enabled;
    @SerializedName("alignment")
    private Alignment alignment = Alignment.RIGHT;

    public boolean isEnabled() {
        return enabled;
    }

    public Alignment getAlignment() {
        return alignment;
    }
}
