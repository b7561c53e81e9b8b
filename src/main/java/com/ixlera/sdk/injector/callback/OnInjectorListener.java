package com.ixlera.sdk.injector.callback;

/**
 * The app's handler of the links that notifications and injector screens open; true when the app
 * handled the link itself.
 */
public interface OnInjectorListener {
    boolean onOpenUrl(InjectorSource source, String url);

    boolean onDeepLink(InjectorSource source, String deepLink);
}
