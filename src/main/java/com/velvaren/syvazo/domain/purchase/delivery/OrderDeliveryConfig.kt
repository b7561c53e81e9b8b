package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.domain.subscription.CartActionEncouragement

/**
 * The delivery part of one order: its cost, the user's saved points, the methods offered and the
 * one chosen (with its point), and the messages, savings and nudges shown with them.
 */
data class OrderDeliveryConfig(
    val deliveryCost: Money?,
    val deliveryPointsFavouritesSettings: DeliveryPointsFavouritesSettings?,
    val deliveryMethods: List<OrderDeliveryMethod>,
    val currentDeliveryMethod: OrderDeliveryMethod?,
    val currentDeliveryPoint: CurrentUserDeliveryPoint?,
    val messageSection: DeliveryMessageSection?,
    val deliverySavings: DeliverySavings?,
    val encouragement: DeliveryMethodEncouragement?,
    val storeEncouragement: MarkupString?,
    val subscriptionEncouragement: CartActionEncouragement?,
    val deliveryMethodRationales: List<OrderDeliveryRationale>?,
    val isSelectorEnabled: Boolean?,
) {
    /** True when parcel lockers are offered but cannot take this order. */
    val packstationsUnavailable: Boolean
        get() = deliveryMethods.any { it.deliveryMethod.id == DeliveryMethodId.POINT_PACKSTATION && !it.isAvailable }
}
