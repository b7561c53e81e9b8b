package com.ixlera.sdk;

/**
 * Watches a view for auto-tracking once started.
 */
public interface ViewWatcher {
    void start();
}
