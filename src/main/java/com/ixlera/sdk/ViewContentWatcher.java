package com.ixlera.sdk;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.autotracking.BaseAutoTrackingIncluder;

/**
 * Tracks taps on the clickable views under a root view: each tap sends an interaction event
 * labelled with the view's resource name, and the view's own touch listener still runs.
 */
public class ViewContentWatcher extends BaseAutoTrackingIncluder implements ViewWatcher {
    private final View root;

    public ViewContentWatcher(View root) {
        this.root = root;
    }

    @Override
    public void start() {
        if (root != null) watch(root);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void watch(final View view) {
        if (view.isClickable()) {
            final View.OnTouchListener original = getOnTouchListener(view);
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    sendInteractionEvent(v.getContext().getClass(), label(v), new TrackerParams.Builder()
                            .add("viewClass", v.getClass().getName()));
                }
                return original != null && original.onTouch(v, event);
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watch(group.getChildAt(i));
        }
    }

    private static String label(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id without a resource name: fall back to the class name
            }
        }
        return view.getClass().getSimpleName();
    }
}
