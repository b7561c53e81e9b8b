/*
 * Singleton that sends push click events to registered EventListener objects as key/value maps.
 * The static initializer sets the map keys and the button-click action name. notifyButtonClick and
 * notifyPushClick each build a fresh map for every listener and pass this notifier as the source.
 */
package com.ixlera.sdk;

import com.ixlera.sdk.injector.net.model.Campaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushClickNotifier implements Collector {
    public static String actionButtonTitleKey;
    public static String actionKey;
    private static String buttonClickAction;
    private static volatile PushClickNotifier instance;
    private static List<EventListener> listeners;
    public static String payloadKey;
    public static String titleKey;

    public static String hashKey;

    public static PushClickNotifier getInstance() {
        if(PushClickNotifier.instance == null) {
            synchronized(PushClickNotifier.class) {
                if(PushClickNotifier.instance == null) {
                    // The list is created inside the lock, before the volatile instance is
                    // published. A caller that sees the instance therefore also sees the list.
                    PushClickNotifier.listeners = new ArrayList<>();
                    PushClickNotifier.instance = new PushClickNotifier();
                }
            }
        }
        return PushClickNotifier.instance;
    }

    public void addListener(final EventListener listener) {
        // contains compares with equals, so registering the same listener twice keeps one entry.
        if(!PushClickNotifier.listeners.contains(listener)) {
            PushClickNotifier.listeners.add(listener);
        }
    }

    private PushClickNotifier() {
        // A second construction after the instance exists throws a RuntimeException.
        if(PushClickNotifier.instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public void notifyButtonClick(String actionButtonTitle, Campaign campaign, Map<String, String> payload) {
        for(EventListener listener: PushClickNotifier.listeners) {
            // Building a new map per listener means one listener changing its map does not affect
            // the next. When any listener is registered, campaign must be non-null, because its
            // hash id and title are read.
            HashMap<String, Object> params = new HashMap<>();
            params.put(PushClickNotifier.actionKey, PushClickNotifier.buttonClickAction);
            params.put(PushClickNotifier.hashKey, campaign.getHashId());
            params.put(PushClickNotifier.titleKey, campaign.getTitle());
            params.put(PushClickNotifier.actionButtonTitleKey, actionButtonTitle);
            params.put(PushClickNotifier.payloadKey, payload);
            listener.onEvent(this, params);
        }
    }

    public void notifyPushClick(String action, Campaign campaign, Map<String, String> payload) {
        for(EventListener listener: PushClickNotifier.listeners) {
            HashMap<String, Object> params = new HashMap<>();
            // Uses the caller's action, for example "push.click" from NotificationActionHandler,
            // and adds no button title key.
            params.put(PushClickNotifier.actionKey, action);
            params.put(PushClickNotifier.hashKey, campaign.getHashId());
            params.put(PushClickNotifier.titleKey, campaign.getTitle());
            params.put(PushClickNotifier.payloadKey, payload);
            listener.onEvent(this, params);
        }
    }

    static {
        PushClickNotifier.actionKey = "ACTION_KEY";
        PushClickNotifier.hashKey = "HASH_KEY";
        PushClickNotifier.titleKey = "TITLE_KEY";
        PushClickNotifier.payloadKey = "PAYLOAD_KEY";
        PushClickNotifier.actionButtonTitleKey = "ACTION_BUTTON_TITLE_KEY";
        PushClickNotifier.buttonClickAction = "push.button.click";
    }
}
