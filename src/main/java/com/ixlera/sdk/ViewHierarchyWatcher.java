/*
 * Puts a hierarchy-change listener on the root and, recursively, on every nested ViewGroup already
 * present. Each child added later gets a ViewContentWatcher, and an added group is followed in
 * turn.
 */
package com.ixlera.sdk;

import android.view.View;
import android.view.ViewGroup;

/**
 * Follows views added under a root view later, so that their taps are tracked too.
 */
public class ViewHierarchyWatcher implements ViewWatcher {
    private final View root;

    public ViewHierarchyWatcher(View root) {
        this.root = root;
    }

    @Override
    public void start() {
        // A root that is not a ViewGroup does nothing.
        if (root instanceof ViewGroup) follow((ViewGroup) root);
    }

    private void follow(ViewGroup group) {
        // A ViewGroup holds one such listener, so this replaces any that was set before.
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                new ViewContentWatcher(child).start();
                if (child instanceof ViewGroup) follow((ViewGroup) child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Existing children are followed here but get no ViewContentWatcher.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) follow((ViewGroup) child);
        }
    }
}
