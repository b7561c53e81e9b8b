// Stand-in for Firebase Cloud Messaging's service, which the registry doesn't serve: no push ever
// arrives by itself; a test may call onMessageReceived/onNewToken on it directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
