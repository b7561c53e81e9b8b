package com.ixlera.sdk.injector.inapp;

import java.util.HashMap;

/**
 * The app's hooks into in-app messages: whether to show one, what context to give it, and what
 * happened to it.
 */
public interface OnInAppListener {
    boolean shouldShow(InAppMessageData inAppMessageData);

    HashMap<?, ?> onContextFromAppRequired(InAppMessageData inAppMessageData);

    void onShown(InAppMessageData inAppMessageData);

    void onDismissed(InAppMessageData inAppMessageData);

    void onHandledOpenUrl(InAppMessageData inAppMessageData);

    void onHandledOpenDeepLink(InAppMessageData inAppMessageData);

    void onCustomAction(String identifier, HashMap<?, ?> params, InAppMessageData inAppMessageData);
}
