/*
 * Handles taps on push notifications and their action buttons, reading the campaign, action type,
 * action item and extra data from the intent. Each entry point sends a push.click CustomEvent
 * built from the campaign and notifies NotificationShareSignal receivers, but only when the intent
 * carries a campaign. The WithCallback and PushAction variants also dispatch the action through
 * handleActionType. That method either calls the injector listener at once when an activity is on
 * top or stores the click in shared preferences. The action-button paths also cancel the
 * notification.
 */
package com.ixlera.sdk.injector;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.persistence.PushClicksCallbacksSharedPrefsSeperatedProcess;
import com.ixlera.sdk.core.types.signals.NotificationShareSignal;
import com.ixlera.sdk.core.utils.DateUtils;
import com.ixlera.sdk.event.AutoTrackerActivityFollower;
import com.ixlera.sdk.event.IAutoTrackerActivityFollower;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.callback.OnInjectorListener;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import java.util.EmptyStackException;
import java.util.HashMap;

public class NotificationProcessor {

    public static void processActionButton(Intent intent, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Campaign messageCampaign = null;
        String actionButtonTitle = null;
        ActionType actionType = null;
        String actionButtonItem = null;
        Bundle bundle = intent.getExtras();
        HashMap<String, Object> data = null;
        Integer notificationId = null;
        // The item is read straight from the intent, while the other values come from the extras
        // bundle; with no extras, those all stay null and nothing is tracked.
        actionButtonItem = intent.getStringExtra("actionButtonItem");
        if (bundle != null) {
            messageCampaign = (Campaign) bundle.getSerializable("campaign");
            actionButtonTitle = intent.getStringExtra("actionButtonTitle");
            data = (HashMap<String, Object>) bundle.getSerializable("data");
            actionType = (ActionType) bundle.getSerializable("actionType");
            // getInt returns 0 when the key is absent, so once a bundle exists notificationId is
            // never null, and a missing key cancels notification 0.
            notificationId = bundle.getInt("notificationId");
        }

        if (messageCampaign != null) {
            // This variant tracks and notifies but does not dispatch the action;
            // processActionButtonWithCallback is the one that calls handleActionType.
            trackActionButtonClick(messageCampaign, actionButtonTitle, actionType, actionButtonItem);
            NotificationShareSignal.getInstance().notifyActionButtonClick(actionButtonTitle, messageCampaign, data);
            if (notificationId != null) {
                notificationManager.cancel(notificationId);
            }
        }
    }

    private static void trackPushClick(Campaign messageCampaign, ActionType actionType, String actionItem) {
        TrackerParams.Builder trackerParams = messageCampaign.createBuilder();
        trackerParams.add("clickSource", "push")
                .add("actionType", toActionTypeName(actionType));
        // The url key is added only for deep-link and open-url actions, and other types leave the
        // item out.
        if (actionType == ActionType.DEEP_LINK || actionType == ActionType.OPEN_URL) {
            trackerParams.add("url", actionItem);
        }
        com.ixlera.sdk.event.Tracker.send(new CustomEvent("push.click", messageCampaign.getTitle(), trackerParams.build()));
    }

    private static void trackActionButtonClick(Campaign messageCampaign, String actionButtonTitle, ActionType actionType, String actionButtonItem) {
        TrackerParams.Builder trackerParams = messageCampaign.createBuilder();
        // Unlike push clicks, the button item is always added as url whatever the action type, and
        // it may be null.
        trackerParams.add("clickSource", "actionButton")
                .add("actionButtonTitle", actionButtonTitle)
                .add("actionType", toActionTypeName(actionType))
                .add("url", actionButtonItem);
        com.ixlera.sdk.event.Tracker.send(new CustomEvent("push.click", messageCampaign.getTitle(), trackerParams.build()));
    }

    /**
     * Handle push message action. If an activity of the app is active, the injector listener is notified;
     * otherwise the click is stored for later.
     * @param actionType push action type
     * @param actionItem action url or deep link address
     * @param context context used to store the click
     */
    public static void handleActionType(ActionType actionType, String actionItem, Context context) {
        // When the follower reports a top activity, the action goes straight to the listener
        // instead of being stored.
        if (isAutoTrackerActive()) {
            if (Ixlera.getApplicationContext() != null) {
                OnInjectorListener onInjectorListener = InjectorActionHandler.getOnInjectorListener();
                if (onInjectorListener != null) {
                    // Only DEEP_LINK and OPEN_URL with a non-null item reach the listener; other
                    // types, a null item or a missing listener make this branch do nothing.
                    if (actionType == ActionType.DEEP_LINK && actionItem != null) {
                        onInjectorListener.onDeepLink(InjectorSource.SIMPLE_PUSH, actionItem);
                    }
                    if (actionType == ActionType.OPEN_URL && actionItem != null) {
                        onInjectorListener.onOpenUrl(InjectorSource.SIMPLE_PUSH, actionItem);
                    }
                }
            }
        } else {
            // With no top activity, the click is saved as pending along with the action's API
            // name, the item and the current time in milliseconds.
            PushClicksCallbacksSharedPrefsSeperatedProcess pushClicksCallback = new PushClicksCallbacksSharedPrefsSeperatedProcess(context);
            pushClicksCallback.setHasPendingClick(true);
            pushClicksCallback.setActionType(actionType.getApiName());
            pushClicksCallback.setActionItem(actionItem);
            Long timestamp = DateUtils.getCurrentDate().getTime();
            pushClicksCallback.setTimestamp(timestamp);
        }
    }

    public static boolean isAutoTrackerActive() {
        IAutoTrackerActivityFollower autoTrackerActivityFollower = AutoTrackerActivityFollower.getInstance();
        boolean isActive;
        try {
            // getTopActivity may throw EmptyStackException, and that case counts as inactive, just
            // like a null result.
            isActive = (autoTrackerActivityFollower.getTopActivity()) != null;
        } catch (EmptyStackException e) {
            isActive = false;
        }

        return isActive;
    }

    private static String toActionTypeName(ActionType actionType) {
        // Maps DEEP_LINK to deepLink, OPEN_URL to url and OPEN_IN_APP to openApp, while null or
        // any other value gives unknown.
        String actionTypeName = "unknown";
        if (actionType == ActionType.DEEP_LINK) {
            actionTypeName = "deepLink";
        } else if (actionType == ActionType.OPEN_URL) {
            actionTypeName = "url";
        } else if (actionType == ActionType.OPEN_IN_APP) {
            actionTypeName = "openApp";
        }

        return actionTypeName;
    }

    /**
     * Process action button click. Handles its action, tracks the click, notifies NotificationShareSignal receivers
     * and cancels the notification.
     */
    public static void processActionButtonWithCallback(Intent intent, Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Campaign messageCampaign = null;
        String actionButtonTitle = null;
        ActionType actionType = null;
        String actionButtonItem = null;
        Bundle bundle = intent.getExtras();
        HashMap<String, Object> data = null;
        Integer notificationId = null;
        actionButtonItem = intent.getStringExtra("actionButtonItem");
        if (bundle != null) {
            messageCampaign = (Campaign) bundle.getSerializable("campaign");
            actionButtonTitle = intent.getStringExtra("actionButtonTitle");
            actionType = (ActionType) bundle.getSerializable("actionType");
            data = (HashMap<String, Object>) bundle.getSerializable("data");
            notificationId = bundle.getInt("notificationId");
            // The action is dispatched before tracking and runs even when the bundle holds no
            // campaign.
            handleActionType(actionType, actionButtonItem, context);
        }

        if (messageCampaign != null) {
            trackActionButtonClick(messageCampaign, actionButtonTitle, actionType, actionButtonItem);
            NotificationShareSignal.getInstance().notifyActionButtonClick(actionButtonTitle, messageCampaign, data);
            if (notificationId != null) {
                notificationManager.cancel(notificationId);
            }
        }
    }

    /**
     * Process push click. Send an event then notify NotificationShareSignal receivers.
     */
    public static void processPushClick(Intent intent, Context context) {
        Campaign campaign = null;
        String actionItem = null;
        Bundle bundle = intent.getExtras();
        ActionType actionType = null;
        HashMap<String, Object> data = null;
        // The push item is read under the key actionItem, not actionButtonItem as in the button
        // paths.
        actionItem = intent.getStringExtra("actionItem");

        if (bundle != null) {
            campaign = (Campaign) bundle.getSerializable("campaign");
            data = (HashMap<String, Object>) bundle.getSerializable("data");
            actionType = (ActionType) bundle.getSerializable("actionType");
        }

        if (campaign != null) {
            // trackPushClick applies the url rule for deep links and URLs before the signal fires.
            trackPushClick(campaign, actionType, actionItem);
            NotificationShareSignal.getInstance().notifyPushClick("push.click", campaign, data);
        }
    }

    /**
     * Process push click action. Handle action type, send an event and notify NotificationShareSignal receivers.
     */
    public static void processPushAction(Intent intent, Context context) {
        ActionType actionType = null;
        Campaign campaign = null;
        String actionItem = intent.getStringExtra("actionItem");

        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            actionType = (ActionType) bundle.getSerializable("actionType");
            campaign = (Campaign) bundle.getSerializable("campaign");
            // Unlike processPushClick, this path dispatches the action and reads no data map, so
            // receivers get null data.
            handleActionType(actionType, actionItem, context);
        }

        if (campaign != null) {
            trackPushClick(campaign, actionType, actionItem);
            NotificationShareSignal.getInstance().notifyPushClick("push.click", campaign, null);
        }
    }
}
