package com.ixlera.sdk.core.listeners;

import com.ixlera.sdk.core.types.enums.PushRegistrationOrigin;

/**
 * Asked by the client module when the app should register its push token again.
 */
public interface OnRegisterForPushListener {
    OnRegisterForPushListener NULL = new OnRegisterForPushListener() {
        @Override
        public void onRegisterForPushRequired() {
        }
    };

    void onRegisterForPushRequired();

    default void onRegisterForPushRequired(PushRegistrationOrigin origin) {
    }
}
