package com.ixlera.sdk.injector.receiver;

import android.app.Activity;
import android.os.Bundle;

import com.ixlera.sdk.NotificationActionHandler;

/**
 * Started with the app when a notification button is tapped: tracks the tap and keeps its action
 * for the app, then closes.
 */
public class NotificationActionButtonClickReceiver extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationActionHandler.handleActionButtonClick(getIntent(), this);
        NotificationActionHandler.storeNotificationEvent(getIntent(), this);
        finish();
    }
}
