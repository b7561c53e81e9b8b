/*
 * Schedules the abandoned-cart notification as one-time WorkManager work: scheduleNotification
 * builds a SchedulePolicy, turns it into worker input through AbandonedCartWorkerDataBuilder and
 * enqueues AbandonedCartNotificationWorker after the policy's delay. All such requests share one
 * tag, so cancelScheduledWork removes every pending one. The seven-day cooldown is measured from
 * the last-notification time that AbandonedCartNotificationConsumer stores; scheduleNotification
 * does not check it itself.
 */
package com.velvaren.syvazo.messaging.notification.abandoned.cart

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.velvaren.syvazo.messaging.notification.builder.SchedulePolicyBuilder
import com.velvaren.syvazo.messaging.notification.policy.SchedulePolicy
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import java.util.Calendar
import java.util.concurrent.TimeUnit

class AbandonCartNotificationScheduler(
    val context: Context,
    val schedulePolicyBuilder: SchedulePolicyBuilder,
    val persistentStateDao: PlatformPersistentStateDao,
    val notificationDataBuilder: AbandonedCartWorkerDataBuilder
) {

    fun scheduleNotification() {
        val schedulePolicy: SchedulePolicy = schedulePolicyBuilder.build()
        val data: Data = notificationDataBuilder.buildInputData(schedulePolicy)
        enqueueWork(data, context, schedulePolicy)
    }

    fun enqueueWork(data: Data, context: Context, schedulePolicy: SchedulePolicy) {
        // The delay is taken in milliseconds from the policy, and the tag must match the one used
        // in cancelScheduledWork.
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
            AbandonedCartNotificationWorker::class.java
        )
            .setInitialDelay(schedulePolicy.deliveryTimeInMillis, TimeUnit.MILLISECONDS)
            .addTag("ABANDONED_CART_SCHEDULER_WORK")
            .setInputData(data)
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    fun cancelScheduledWork() {
        WorkManager.getInstance(context).cancelAllWorkByTag("ABANDONED_CART_SCHEDULER_WORK")
    }

    fun isCooldownElapsed(): Boolean {
        val dataInstanceTime =
            persistentStateDao.getLongOrNull("ABANDONED_CART_LAST_NOTIFICATION_TIME_IN_MILIS")
        if (dataInstanceTime != null) {
            val savedInstantInMillis = dataInstanceTime.toLong()
            val now = Calendar.getInstance().time.time
            val diff = now - savedInstantInMillis

            // The conversion truncates, so 6 days 23 hours counts as 6 and the cooldown is not
            // over, while exactly 7 days passes.
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            return days >= 7
        }
        // No stored time means no notification was recorded yet, so scheduling is allowed.
        return true
    }

    fun canScheduleNow(): Boolean {
        return isCooldownElapsed()
    }
}
