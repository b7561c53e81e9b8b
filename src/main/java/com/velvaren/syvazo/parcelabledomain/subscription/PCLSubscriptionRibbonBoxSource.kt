/*
 * Parcelable singleton for the ribbon-box subscription source, converting back to the domain
 * SubscriptionRibbonBoxSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionRibbonBoxSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionRibbonBoxSource =
        SubscriptionRibbonBoxSource
}
