/*
 * Parcelable singleton for the order-history subscription source; toSubscriptionSource maps it
 * back to the domain object SubscriptionOrderHistorySource.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionOrderHistorySource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionOrderHistorySource: PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionOrderHistorySource =
        SubscriptionOrderHistorySource
}
