/*
 * A static helper that cannot be instantiated. It asks Ixlera for the application context on every
 * call and caches nothing.
 */
package com.ixlera.sdk.injector.ui.handler;

import android.content.Context;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.injector.callback.OnInjectorListener;

/**
 * Finds the app's OnInjectorListener: the application itself when it implements one.
 */
public final class InjectorActionHandler {
    private InjectorActionHandler() {
    }

    public static OnInjectorListener getOnInjectorListener() {
        Context context = Ixlera.getApplicationContext();
        // Null when that context does not implement OnInjectorListener, and
        // isInjectorListenerAvailable turns that null into false.
        return context instanceof OnInjectorListener ? (OnInjectorListener) context : null;
    }

    public static boolean isInjectorListenerAvailable() {
        return getOnInjectorListener() != null;
    }
}
