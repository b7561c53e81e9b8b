/*
 * Callbacks for the SDK's notification lifecycle: received, dismissed, clicked, and an action
 * button clicked. NULL is one shared implementation whose four methods do nothing. A holder can
 * keep NULL instead of null and call any callback without a null check.
 */
package com.ixlera.sdk.injector.callback;

import com.ixlera.sdk.injector.callback.model.NotificationInfo;

/**
 * Told what happened to the SDK's notifications: shown, dismissed, tapped, or a button tapped.
 */
public interface OnNotificationListener {
    OnNotificationListener NULL = new OnNotificationListener() {
        @Override
        public void onNotificationReceived(NotificationInfo notificationInfo) {
        }

        @Override
        public void onNotificationDismissed(NotificationInfo notificationInfo) {
        }

        @Override
        public void onNotificationClicked(NotificationInfo notificationInfo) {
        }

        @Override
        public void onActionButtonClicked(NotificationInfo notificationInfo, String actionButton) {
        }
    };

    void onNotificationReceived(NotificationInfo notificationInfo);

    void onNotificationDismissed(NotificationInfo notificationInfo);

    void onNotificationClicked(NotificationInfo notificationInfo);

    void onActionButtonClicked(NotificationInfo notificationInfo, String actionButton);
}
