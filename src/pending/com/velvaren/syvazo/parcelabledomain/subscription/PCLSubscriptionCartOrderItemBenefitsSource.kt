package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionCartOrderItemBenefitsSource
import kotlinx.parcelize.Parcelize

/**
 * Stateless object, so the parceled form records only which source this is.
 */
@Parcelize
object PCLSubscriptionCartOrderItemBenefitsSource : PCLSubscriptionSource() {
    override fun toDomain(): SubscriptionCartOrderItemBenefitsSource =
        SubscriptionCartOrderItemBenefitsSource
}
