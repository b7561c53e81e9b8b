package com.ixlera.sdk.core.listeners;

/**
 * Callback that receives the data an action produced.
 */
public interface DataActionListener<T> {
    void onDataAction(T data);
}
