package com.ixlera.sdk;

/**
 * A view watcher with the hash of the activity or fragment that owns the view.
 */
public class WatchedView {
    private final int ownerHash;
    private final ViewWatcher watcher;

    public WatchedView(int ownerHash, ViewWatcher watcher) {
        this.ownerHash = ownerHash;
        this.watcher = watcher;
    }

    public int getOwnerHash() {
        return ownerHash;
    }
}
