/*
 * Parcelable singleton for the cart-delivery subscription source, which converts back to the
 * domain SubscriptionCartDeliverySource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionCartDeliverySource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionCartDeliverySource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionCartDeliverySource {
        return SubscriptionCartDeliverySource
    }
}
