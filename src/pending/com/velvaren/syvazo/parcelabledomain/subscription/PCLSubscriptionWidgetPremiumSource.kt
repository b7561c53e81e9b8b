/*
 * Parcelable singleton for the widget premium subscription source; toSubscriptionSource returns
 * the matching domain singleton, typed as the general SubscriptionSource.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.SubscriptionWidgetPremiumSource
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLSubscriptionWidgetPremiumSource : PCLSubscriptionSource() {

    override fun toSubscriptionSource(): SubscriptionSource =
        SubscriptionWidgetPremiumSource
}
