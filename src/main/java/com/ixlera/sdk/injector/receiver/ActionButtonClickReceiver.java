package com.ixlera.sdk.injector.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlera.sdk.NotificationActionHandler;

/**
 * Receives a tap on a notification button: runs its action, tracks it and removes the
 * notification.
 */
public class ActionButtonClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationActionHandler.handleActionButtonAndDispatch(intent, context);
    }
}
