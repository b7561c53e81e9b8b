package com.ixlera.sdk.core.listeners;

/**
 * Asked by the injector when it needs a fresh location.
 */
public interface OnLocationUpdateListener {
    OnLocationUpdateListener NULL = new OnLocationUpdateListener() {
        @Override
        public void onLocationUpdateRequired() {
        }
    };

    void onLocationUpdateRequired();
}
