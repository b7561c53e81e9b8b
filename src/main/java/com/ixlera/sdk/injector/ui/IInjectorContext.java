package com.ixlera.sdk.injector.ui;

/**
 * The screen that hosts injector content: opens the deep links and URLs its content asks for and
 * closes it. EMPTY stands in while no screen is attached.
 */
public interface IInjectorContext {
    IInjectorContext EMPTY = new IInjectorContext() {
        @Override
        public void openDeepLink(String deepLink) {
        }

        @Override
        public void openUrl(String url) {
        }

        @Override
        public void close() {
        }
    };

    void openDeepLink(String deepLink);

    void openUrl(String url);

    void close();
}
