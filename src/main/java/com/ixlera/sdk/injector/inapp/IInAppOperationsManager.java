package com.ixlera.sdk.injector.inapp;

import com.ixlera.sdk.event.Event;

/**
 * Decides which in-app messages to show: keeps the campaigns available to the client, matches
 * tracked events against their triggers, and tells the app's listener.
 */
public interface IInAppOperationsManager {
    void checkMatchingCampaigns(Event event);

    void checkAvailableInApps(boolean force);

    void onClientContextChanged();

    void registerInAppListener(OnInAppListener listener);

    void removeInAppListener();

    void showTestInApp(String campaignHash, String variantId);

    void forceInAppClose(String token);
}
