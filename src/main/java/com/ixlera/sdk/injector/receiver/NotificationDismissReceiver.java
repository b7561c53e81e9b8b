package com.ixlera.sdk.injector.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixlera.sdk.PushClickNotifier;
import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.model.CustomEvent;
import com.ixlera.sdk.injector.net.model.Campaign;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the swipe-away of a notification: tracks it and tells the app's notification listener.
 */
public class NotificationDismissReceiver extends BroadcastReceiver {

    /**
     * Tracks a swipe-away only when the intent carries extras and a campaign. It first sends a
     * push.dismiss custom event with the campaign's title and params, then hands the same event
     * name, the campaign and the data map to PushClickNotifier.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return;
        Campaign campaign = (Campaign) extras.getSerializable("campaign");
        // The data extra has to be a HashMap or this cast throws. When the data extra is absent,
        // null is passed on to the notifier.
        Map<String, String> data = (HashMap<String, String>) extras.getSerializable("data");
        // Without a campaign nothing is tracked or notified, even when data is present.
        if (campaign == null) return;
        Tracker.send(new CustomEvent("push.dismiss", campaign.getTitle(), campaign.buildParams()));
        PushClickNotifier.getInstance().notifyPushClick("push.dismiss", campaign, data);
    }
}
