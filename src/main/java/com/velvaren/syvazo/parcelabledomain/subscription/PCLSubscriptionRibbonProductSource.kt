/*
 * Parcelable singleton for the ribbon-product subscription source; toSubscriptionSource returns
 * the domain SubscriptionRibbonProductSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionRibbonProductSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionRibbonProductSource =
        SubscriptionRibbonProductSource
}
