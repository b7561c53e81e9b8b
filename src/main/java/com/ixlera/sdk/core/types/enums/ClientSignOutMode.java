package com.ixlera.sdk.core.types.enums;

/**
 * Whether a sign out keeps the session's uuid or destroys the session too.
 */
public enum ClientSignOutMode {
    SIGN_OUT("SIGN_OUT"), SIGN_OUT_WITH_SESSION_DESTROY("SIGN_OUT_WITH_SESSION_DESTROY");

    private final String mode;

    ClientSignOutMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
