package com.ixlera.sdk.core.listeners;

/**
 * Callback without data, run when an action completes.
 */
public interface ActionListener {
    void onAction();
}
