/*
 * Registers the SDK core with androidx.startup, so it is set up when the app starts, before any
 * other code asks for it.
 */
package com.ixlera.sdk.core.initializer;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.ixlera.sdk.SdkCore;

import java.util.Arrays;
import java.util.List;

/**
 * Initializer used to initialize the SDK core
 */
public class IxleraSDKInitializer implements Initializer<Void> {

    @NonNull
    @Override
    public Void create(@NonNull Context context) {
        // The cast needs the given context to be an Application; any other Context throws
        // ClassCastException here.
        SdkCore.getInstance().initialize((Application) context);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means this initializer waits on no other initializer.
        return Arrays.asList();
    }
}
