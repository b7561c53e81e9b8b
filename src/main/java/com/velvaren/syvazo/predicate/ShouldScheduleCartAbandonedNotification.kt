package com.velvaren.syvazo.predicate

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonCartNotificationScheduler
import com.velvaren.syvazo.userstate.UserStateHolder

/**
 * Decides, when the app goes to the background, whether the abandoned cart reminder is due: the
 * user is signed in, the cart holds something left behind, and the reminder's cooldown is over.
 */
class ShouldScheduleCartAbandonedNotification(
    private val abandonedCartChecker: AbandonedCartChecker,
    private val scheduler: AbandonCartNotificationScheduler,
    private val userStateHolder: UserStateHolder,
) {
    fun shouldSchedule(): Boolean =
        userStateHolder.isSignedIn() &&
            abandonedCartChecker.hasAbandonedCart &&
            scheduler.canScheduleNow()
}
