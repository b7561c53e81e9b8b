package com.ixlera.sdk.core.settings;

/**
 * Settings handed to the SDK's initializer: the initial do-not-track mode, null when not given.
 */
public class SettingsContainer {
    private Boolean doNotTrack;

    public Boolean getDoNotTrack() {
        return doNotTrack;
    }

    public void setDoNotTrack(Boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
