package com.ixlera.sdk;

/**
 * Told when the SDK's key could not be set up.
 */
public interface CryptoCallback {
    void onFailure();
}
