/*
 * Parcelable singleton for the cart-banner subscription source. toSubscriptionSource converts it
 * back to the domain SubscriptionBannerCartSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionBannerCartSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionBannerCartSource : PCLSubscriptionSource() {

    override fun toSubscriptionSource(): SubscriptionBannerCartSource =
        SubscriptionBannerCartSource
}
