package com.ixlera.sdk.injector.callback;

/**
 * Where an injector action comes from: a push, a walkthrough, a banner or an in-app message.
 */
public enum InjectorSource {
    SIMPLE_PUSH, WALKTHROUGH, BANNER, IN_APP
}
