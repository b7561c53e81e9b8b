package com.ixlera.sdk;

import android.app.Application;

/**
 * Starts the SDK's app-wide watchers from the app's startup, before the SDK is built.
 */
public class SdkCore {
    private static final SdkCore instance = new SdkCore();

    public static SdkCore getInstance() {
        return instance;
    }

    public void initialize(Application application) {
        IxleraCore.start(application);
    }
}
