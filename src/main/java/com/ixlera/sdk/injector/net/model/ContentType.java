package com.ixlera.sdk.injector.net.model;

/**
 * What an Ixlera push carries: a notification to show, a silent command or a test in-app.
 */
public enum ContentType {
    SIMPLE_PUSH("simple-push"), SILENT_COMMAND("silent-command"), SILENT_SDK_COMMAND("silent-sdk-command"),
    IN_APP_TEST("in-app-test"), UNKNOWN("unknown");

    private final String type;

    ContentType(String type) {
        this.type = type;
    }

    public static ContentType getByType(String type) {
        for (ContentType value : values()) {
            if (value.type.equals(type)) return value;
        }
        return UNKNOWN;
    }
}
