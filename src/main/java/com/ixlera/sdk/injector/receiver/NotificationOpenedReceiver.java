package com.ixlera.sdk.injector.receiver;

import android.app.Activity;
import android.os.Bundle;

import com.ixlera.sdk.NotificationActionHandler;

/**
 * Started with the app when a notification is tapped: tracks the tap and keeps its action for
 * the app, then closes.
 */
public class NotificationOpenedReceiver extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationActionHandler.handlePushClick(getIntent(), this);
        NotificationActionHandler.storeActionEvent(getIntent(), this);
        finish();
    }
}
