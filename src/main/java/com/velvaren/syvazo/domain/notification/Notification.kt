package com.velvaren.syvazo.domain.notification

import com.velvaren.syvazo.domain.destination.CartDestination
import com.velvaren.syvazo.domain.destination.Destination

/** A notification that the app was opened from, and the [destination] that opening it leads to. */
sealed class Notification {
    abstract val destination: Destination
}

/** The reminder of a cart left unpaid; it leads to the cart. */
data object AbandonedCartNotification : Notification() {
    override val destination: Destination get() = CartDestination
}

/** The reminder of a cart left unpaid with a coupon to win; it leads to [destination]. */
data class AbandonedCartWithCouponNotification(override val destination: Destination) : Notification()

/** A push message: its campaign or message [id], if sent, and where it leads. */
sealed class PushNotification : Notification() {
    abstract val id: String?
}

/** A push sent by the customer-messaging campaign tool, with its title. */
data class MCCTriggeredPushNotification(
    val title: String,
    override val id: String,
    override val destination: Destination,
) : PushNotification()

/** A push composed in the cloud messaging console; [id] is its campaign. */
data class FirebaseComposerTriggeredPushNotification(
    override val id: String?,
    override val destination: Destination,
) : PushNotification()

/** A push of the customer-messaging SDK, with its category. */
data class IxleraPushNotification(
    override val id: String?,
    val category: String,
    override val destination: Destination,
) : PushNotification()
