/*
 * Parcelable singleton for the push subscription source, converting back to the domain
 * SubscriptionPushSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionPushSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionPushSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionPushSource =
        SubscriptionPushSource
}
