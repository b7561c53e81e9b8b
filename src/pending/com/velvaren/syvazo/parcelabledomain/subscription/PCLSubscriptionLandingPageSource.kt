package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionLandingPageSource
import kotlinx.parcelize.Parcelize

/**
 * Stateless object; converting it always yields the same domain object.
 */
@Parcelize
object PCLSubscriptionLandingPageSource : PCLSubscriptionSource() {
    override fun toDomain(): SubscriptionLandingPageSource = SubscriptionLandingPageSource
}
