package com.velvaren.syvazo.messaging.notification.abandoned.cart

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvaren.syvazo.messaging.notification.SendNotificationHelper
import com.velvaren.syvazo.messaging.notification.abandoned.cart.domain.SaveSchedulePolicyTimeUseCase
import com.velvaren.syvazo.messaging.notification.builder.CartReminderNotificationBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The delayed work that [AbandonCartNotificationScheduler] queues: it shows the cart reminder built
 * from the input data and saves the policy hours that [AbandonedCartNotificationConsumer] reads
 * when the reminder is opened.
 */
class AbandonedCartNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    override fun doWork(): Result {
        val hours = inputData.getInt("SCHEDULE_POLICY_TIME_IN_HOURS", 0)
        get<SendNotificationHelper>().showNotification(
            get<CartReminderNotificationBuilder>().buildNotification(applicationContext, hours, inputData)
        )
        get<SaveSchedulePolicyTimeUseCase>().execute(hours)
        return Result.success()
    }
}
