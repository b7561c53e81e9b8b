package com.ixlera.sdk.injector.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * What tapping a notification or its button does; getApiName() is the backend's name.
 */
public enum ActionType {
    @SerializedName("DEEP_LINKING") DEEP_LINK("DEEP_LINKING"),
    @SerializedName("OPEN_URL") OPEN_URL("OPEN_URL"),
    @SerializedName("OPEN_APP") OPEN_IN_APP("OPEN_APP");

    private final String apiName;

    ActionType(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }
}
