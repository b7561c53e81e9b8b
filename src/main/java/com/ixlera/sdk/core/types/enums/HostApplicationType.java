package com.ixlera.sdk.core.types.enums;

/**
 * The framework the host application is written with.
 */
public enum HostApplicationType {
    NATIVE("native"), REACT_NATIVE("react_native"), FLUTTER("flutter"), XAMARIN("xamarin"), UNKNOWN("unknown");

    private final String hostType;

    HostApplicationType(String hostType) {
        this.hostType = hostType;
    }

    public String getHostType() {
        return hostType;
    }
}
