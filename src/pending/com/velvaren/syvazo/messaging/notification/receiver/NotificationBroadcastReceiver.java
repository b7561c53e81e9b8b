/*
 * Reacts to the cart-notification broadcast: when the action is ACTION_CART_NOTIFICATION_RECEIVER
 * and the intent carries an int SCHEDULE_POLICY_TIME_IN_HOURS extra, it saves that hour count,
 * schedules a cart notification with the optional coupon, then builds a notification from the
 * intent and shows it. Any other action, or a missing hours extra, makes it do nothing. Its four
 * collaborators come from delegates built in the constructor from resolver objects, each given
 * this receiver as its component and null qualifier and parameters; the resolvers reach the
 * container through getKoin.
 */
package com.velvaren.syvazo.messaging.notification.receiver;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import syvazo.IntentExtensions;
import syvazo.NotificationBuilderFactory;
import syvazo.NotificationManagerHelper;
import syvazo.Scheduler;
import syvazo.Storage;
import syvazo.a54;
import syvazo.iu3;
import syvazo.kb4;
import syvazo.oa4;
import syvazo.x44;
import syvazo.z74;

public final class NotificationBroadcastReceiver extends BroadcastReceiver implements a54 {
    public final oa4 scheduler$delegate;
    public final oa4 notificationBuilder$delegate;
    public final oa4 notificationManager$delegate;
    public final oa4 storage$delegate;

    public NotificationBroadcastReceiver() {
        z74 platform = z74.a;
        // Each delegate wraps a resolver for one type; the getters below cast whatever the
        // delegate's getValue returns.
        storage$delegate = kb4.b(platform.b(), new StorageResolver(this, null, null));
        scheduler$delegate = kb4.b(platform.b(), new SchedulerResolver(this, null, null));
        notificationManager$delegate = kb4.b(platform.b(), new NotificationManagerResolver(this, null, null));
        notificationBuilder$delegate = kb4.b(platform.b(), new NotificationBuilderResolver(this, null, null));
    }

    public final Scheduler getScheduler() {
        return (Scheduler) this.scheduler$delegate.getValue();
    }

    public final NotificationBuilderFactory getNotificationBuilder() {
        return (NotificationBuilderFactory) this.notificationBuilder$delegate.getValue();
    }

    public final NotificationManagerHelper getNotificationManager() {
        return (NotificationManagerHelper) this.notificationManager$delegate.getValue();
    }

    public final Storage getStorage() {
        return (Storage) this.storage$delegate.getValue();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action for the comparison.
        if (iu3.a(intent == null ? null : intent.getAction(), "ACTION_CART_NOTIFICATION_RECEIVER")) {
            Number number = IntentExtensions.getIntExtraOrNull(intent, "SCHEDULE_POLICY_TIME_IN_HOURS");
            if (number != null) {
                int popUpInHours = number.intValue();
                // The hours are stored under the same key as the extra before scheduling, so a
                // later reader sees the latest value.
                getStorage().putInt("SCHEDULE_POLICY_TIME_IN_HOURS", popUpInHours);
                String coupon = intent.getStringExtra("ABANDONED_CART_NOTIFICATION_COUPON");
                // The coupon extra is optional; scheduling happens with the same hour count either
                // way.
                if (coupon != null) {
                    getScheduler().scheduleCartNotification(popUpInHours, coupon);
                } else {
                    getScheduler().scheduleCartNotification(popUpInHours, null);
                }
                // The builder receives the whole incoming intent along with the context and hour
                // count.
                Notification notification = getNotificationBuilder().build(context, popUpInHours, intent);
                getNotificationManager().showNotification(notification);
            }
        }
    }

    @Override
    public x44 getKoin() {
        // Used by the resolvers to reach the container when this receiver is not an a84.
        return a54.a.a(this);
    }
}
