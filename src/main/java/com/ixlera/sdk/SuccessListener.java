package com.ixlera.sdk;

/**
 * Told that an api call succeeded, before its caller's listener.
 */
public interface SuccessListener {
    void onSuccess();
}
