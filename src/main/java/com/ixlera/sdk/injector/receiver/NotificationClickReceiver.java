package com.ixlera.sdk.injector.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlera.sdk.NotificationActionHandler;

/**
 * Receives a notification tap: runs its action and tracks it.
 */
public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationActionHandler.handleSimpleButtonClick(intent, context);
    }
}
