/*
 * Handles the intents fired when a push notification or one of its action buttons is clicked. Each
 * handler reads the campaign, data map, action type and item from the intent extras. It then
 * either dispatches the action to the injector listener at once or stores it in
 * NotificationActionPreferences for later, records a "push.click" custom event through Tracker,
 * and notifies PushClickNotifier listeners. The button-click handlers also cancel the
 * notification; the store handlers only persist the click so that tracking can happen later.
 */
package com.ixlera.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.callback.OnInjectorListener;
import com.ixlera.sdk.injector.callback.InjectorSource;
import com.ixlera.sdk.injector.net.model.ActionType;
import com.ixlera.sdk.injector.net.model.Campaign;
import com.ixlera.sdk.injector.ui.handler.InjectorActionHandler;

import java.util.EmptyStackException;
import java.util.HashMap;

public class NotificationActionHandler {
    /**
     * Maps an action type to the name sent in tracking; null or any other type gives "unknown".
     */
    private static String getActionTypeName(ActionType actionType) {
        if(actionType == ActionType.DEEP_LINK) {
            return "deepLink";
        }
        if(actionType == ActionType.OPEN_URL) {
            return "url";
        }
        return actionType == ActionType.OPEN_IN_APP ? "openApp" : "unknown";
    }

    /**
     * Tracks and reports an action-button click without dispatching its action. When the extras
     * hold no campaign, nothing is tracked, notified or cancelled.
     */
    public static void handleActionButtonClick(Intent intent, Context context) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        Bundle bundle = intent.getExtras();
        String actionButtonItem = intent.getStringExtra("actionButtonItem");
        Campaign campaign = null;
        String actionButtonTitle = null;
        Integer notificationId = null;
        HashMap data = null;
        ActionType actionType = null;
        if(bundle != null) {
            campaign = (Campaign)bundle.getSerializable("campaign");
            actionButtonTitle = intent.getStringExtra("actionButtonTitle");
            data = (HashMap)bundle.getSerializable("data");
            actionType = (ActionType)bundle.getSerializable("actionType");
            // Bundle.getInt returns 0 for a missing key, and the autoboxed result is never null.
            // So whenever the bundle exists, the cancel below runs, with id 0 if no id was stored.
            notificationId = bundle.getInt("notificationId");
        }

        if(campaign != null) {
            NotificationActionHandler.trackActionButtonClick(campaign, actionButtonTitle, actionType, actionButtonItem);
            PushClickNotifier.getInstance().notifyButtonClick(actionButtonTitle, campaign, data);
            if(notificationId != null) {
                notificationManager.cancel(notificationId.intValue());
            }
        }
    }

    public static void trackActionButtonClick(Campaign campaign, String actionButtonTitle, ActionType actionType, String url) {
        // Starts from the campaign's own parameters and adds the click fields. The button item
        // travels as the "url" parameter whatever the action type.
        TrackerParams.Builder params = campaign.createBuilder();
        params.add("clickSource", "actionButton")
                .add("actionButtonTitle", actionButtonTitle)
                .add("actionType", NotificationActionHandler.getActionTypeName(actionType))
                .add("url", url);

        Tracker.send(new CustomEvent("push.click", campaign.getTitle(), params.build()));
    }

    public static void trackPushClick(Campaign campaign, ActionType actionType, String value) {
        TrackerParams.Builder params = campaign.createBuilder();
        // Unlike button clicks, the url parameter is added only for DEEP_LINK and OPEN_URL, so an
        // OPEN_IN_APP click carries no url.
        params.add("clickSource", "push").add("actionType", NotificationActionHandler.getActionTypeName(actionType));

        if(actionType == ActionType.DEEP_LINK || actionType == ActionType.OPEN_URL) {
            params.add("url", value);
        }

        Tracker.send(new CustomEvent("push.click", campaign.getTitle(), params.build()));
    }

    public static void dispatchAction(ActionType actionType, String value, Context context) {
        // When the session stack has a top entry, the action goes straight to the injector
        // listener and is never stored, even if the context or the listener is missing.
        if(NotificationActionHandler.isInjectorAvailable()) {
            if(Ixlera.getApplicationContext() == null) {
                return;
            }

            OnInjectorListener listener = InjectorActionHandler.getOnInjectorListener();
            if(listener == null) {
                return;
            }

            // OPEN_IN_APP, a null action type or a null value produce no callback here.
            if(actionType == ActionType.DEEP_LINK && value != null) {
                listener.onDeepLink(InjectorSource.SIMPLE_PUSH, value);
            }

            if(actionType == ActionType.OPEN_URL && value != null) {
                listener.onOpenUrl(InjectorSource.SIMPLE_PUSH, value);
            }

            return;
        }

        // With no action type, there is nothing to replay later.
        if(actionType == null) {
            return;
        }

        // Otherwise the action is stored to be handled later
        final NotificationActionPreferences event = NotificationActionPreferences.getInstance();
        event.setActionPerformed(Boolean.TRUE);
        event.setActionTypePerformed(actionType.getApiName());
        event.setActionValue(value);
        // Stores the current time in epoch milliseconds next to the stored action.
        event.setActionMechanismExp(Long.valueOf(DateUtils.getCurrentDate().getTime()));
    }

    public static boolean isInjectorAvailable() {
        final SessionStack sessionStack = IxleraCore.getSessionStack();
        // peek is expected to throw EmptyStackException on an empty stack. That case, like a null
        // top entry, means no injector is available.
        try {
            return sessionStack.peek() != null;
        }
        catch(final EmptyStackException ex) {
            return false;
        }
    }

    /**
     * Works like handleActionButtonClick, but dispatches the action first, and only when the
     * intent has extras; tracking and cancellation follow.
     */
    public static void handleActionButtonAndDispatch(Intent intent, Context context) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        Bundle bundle = intent.getExtras();
        String value = intent.getStringExtra("actionButtonItem");
        Campaign campaign = null;
        String actionButtonTitle = null;
        Integer notificationId = null;
        HashMap data = null;
        ActionType actionType = null;
        if(bundle != null) {
            campaign = (Campaign)bundle.getSerializable("campaign");
            actionButtonTitle = intent.getStringExtra("actionButtonTitle");
            actionType = (ActionType)bundle.getSerializable("actionType");
            data = (HashMap)bundle.getSerializable("data");
            notificationId = bundle.getInt("notificationId");

            // Dispatch runs before the campaign check, so an action can fire even when no campaign
            // is present.
            NotificationActionHandler.dispatchAction(actionType, value, context);
        }

        if(campaign != null) {
            NotificationActionHandler.trackActionButtonClick(campaign, actionButtonTitle, actionType, value);
            PushClickNotifier.getInstance().notifyButtonClick(actionButtonTitle, campaign, data);
            if(notificationId != null) {
                notificationManager.cancel(notificationId.intValue());
            }
        }
    }

    /**
     * Persists a button click for later tracking instead of sending it now, then cancels the
     * notification whether or not a campaign was found.
     */
    public static void storeNotificationEvent(Intent intent, Context context) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
        Bundle bundle = intent.getExtras();
        boolean injectorCallbacksExist = intent.getBooleanExtra("injectorCallbacksRegistered", false);
        String actionButtonItem = intent.getStringExtra("actionButtonItem");
        Campaign campaign = null;
        String actionButtonTitle = null;
        Integer notificationId = null;
        HashMap data = null;
        ActionType actionType = null;
        if(bundle != null) {
            campaign = (Campaign)bundle.getSerializable("campaign");
            actionButtonTitle = intent.getStringExtra("actionButtonTitle");
            data = (HashMap)bundle.getSerializable("data");
            actionType = (ActionType)bundle.getSerializable("actionType");
            notificationId = bundle.getInt("notificationId");
        }
        try {
            Gson gson = new Gson();
            // Gson turns a null campaign or data map into the string "null", so the fields below
            // are set even when the extras were missing.
            String campaignStr = gson.toJson(campaign);
            String dataStr = gson.toJson(data);
            NotificationActionPreferences event = NotificationActionPreferences.getInstance();

            // Stores the action itself only when the intent says injector callbacks were
            // registered and an action type is present. The click fields are stored either way.
            if(injectorCallbacksExist && actionType != null) {
                event.setActionPerformed(Boolean.TRUE);
                event.setActionTypePerformed(actionType.getApiName());
                event.setActionValue(actionButtonItem);
                event.setActionMechanismExp(Long.valueOf(DateUtils.getCurrentDate().getTime()));
            }

            event.setNotificationCampaign(campaignStr);
            event.setShouldTrackActionButtonClick(Boolean.TRUE);
            event.setNotificationData(dataStr);
            event.setActionButtonTitle(actionButtonTitle);
        }
        catch(Exception exception) {
            Logger.error("IxleraReceiver", exception.getMessage());
        }

        if(notificationId != null) {
            notificationManager.cancel(notificationId.intValue());
        }
    }

    /**
     * Tracks and reports a plain notification click without dispatching or cancelling anything.
     * The item is read from "actionItem" rather than from the button key.
     */
    public static void handlePushClick(Intent intent, Context context) {
        Bundle bundle = intent.getExtras();
        String actionItem = intent.getStringExtra("actionItem");

        Campaign campaign = null;
        HashMap data = null;
        ActionType actionType = null;

        if(bundle != null) {
            campaign = (Campaign)bundle.getSerializable("campaign");
            data = (HashMap)bundle.getSerializable("data");
            actionType = (ActionType)bundle.getSerializable("actionType");
        }

        if(campaign != null) {
            NotificationActionHandler.trackPushClick(campaign, actionType, actionItem);
            // The action name passed here is the same "push.click" used for the tracked event.
            PushClickNotifier.getInstance().notifyPushClick("push.click", campaign, data);
        }
    }

    /**
     * Dispatches the notification's action and then tracks the click, in that order; the tracking
     * part matches handlePushClick.
     */
    public static void handleSimpleButtonClick(Intent intent, Context context) {
        Bundle bundle = intent.getExtras();
        String actionItem = intent.getStringExtra("actionItem");

        ActionType actionType = null;
        Campaign campaign = null;
        HashMap data = null;

        if(bundle != null) {
            actionType = (ActionType)bundle.getSerializable("actionType");
            campaign = (Campaign)bundle.getSerializable("campaign");
            data = (HashMap)bundle.getSerializable("data");

            NotificationActionHandler.dispatchAction(actionType, actionItem, context);
        }

        if(campaign != null) {
            NotificationActionHandler.trackPushClick(campaign, actionType, actionItem);
            PushClickNotifier.getInstance().notifyPushClick("push.click", campaign, data);
        }
    }

    /**
     * Stores a notification-body click like storeNotificationEvent does, but flags a notification
     * click rather than a button click. It keeps no button title and cancels nothing.
     */
    public static void storeActionEvent(Intent intent, Context context) {
        Bundle bundle = intent.getExtras();
        String actionItem = intent.getStringExtra("actionItem");
        boolean injectorCallbacksExist = intent.getBooleanExtra("injectorCallbacksRegistered", false);

        Gson gson = new Gson();

        Campaign campaign = null;
        HashMap data = null;
        ActionType actionType = null;

        if(bundle != null) {
            campaign = (Campaign)bundle.getSerializable("campaign");
            data = (HashMap)bundle.getSerializable("data");
            actionType = (ActionType)bundle.getSerializable("actionType");
        }

        try {
            String campaignStr = gson.toJson(campaign);
            String dataStr = gson.toJson(data);
            NotificationActionPreferences event = NotificationActionPreferences.getInstance();

            if(injectorCallbacksExist && actionType != null) {
                event.setActionPerformed(Boolean.TRUE);
                event.setActionTypePerformed(actionType.getApiName());
                event.setActionValue(actionItem);
                event.setActionMechanismExp(Long.valueOf(DateUtils.getCurrentDate().getTime()));
            }

            event.setNotificationCampaign(campaignStr);
            event.setShouldTrackNotificationClick(Boolean.TRUE);
            event.setNotificationData(dataStr);
        }
        catch(Exception exception) {
            Logger.error("IxleraReceiver", exception.getMessage());
        }
    }
}
