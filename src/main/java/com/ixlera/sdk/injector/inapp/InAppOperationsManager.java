package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.event.Event;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the app's in-app listener and the in-app campaigns known to the client. A test campaign
 * sent by push is offered to the listener at once; campaigns triggered by events need their
 * definitions, which only the backend's in-app service gives, so with none loaded no event matches.
 */
public class InAppOperationsManager implements IInAppOperationsManager {
    private static InAppOperationsManager instance;
    private final Set<String> triggerActions = new HashSet<>();
    private final Set<String> openTokens = new HashSet<>();
    private OnInAppListener listener;

    public static synchronized IInAppOperationsManager getInstance() {
        if (instance == null) instance = new InAppOperationsManager();
        return instance;
    }

    @Override
    public synchronized void checkMatchingCampaigns(Event event) {
        if (listener == null || event == null || !triggerActions.contains(event.getAction())) return;
        InAppMessageData data = new InAppMessageData(null, null, false, new HashMap<>(event.getParams()));
        if (listener.shouldShow(data)) listener.onShown(data);
    }

    @Override
    public synchronized void checkAvailableInApps(boolean force) {
        if (force) triggerActions.clear();
    }

    @Override
    public synchronized void onClientContextChanged() {
        triggerActions.clear();
        openTokens.clear();
    }

    @Override
    public synchronized void registerInAppListener(OnInAppListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void removeInAppListener() {
        this.listener = null;
    }

    @Override
    public synchronized void showTestInApp(String campaignHash, String variantId) {
        if (listener == null) return;
        InAppMessageData data = new InAppMessageData(campaignHash, variantId, true, new HashMap<>());
        if (listener.shouldShow(data)) {
            openTokens.add(campaignHash);
            listener.onShown(data);
        }
    }

    @Override
    public synchronized void forceInAppClose(String token) {
        if (listener != null && openTokens.remove(token)) {
            listener.onDismissed(new InAppMessageData(token, null, true, new HashMap<>()));
        }
    }
}
