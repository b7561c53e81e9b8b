package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionCartCodeAdditionalRequirementsSource
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLSubscriptionCartCodeAdditionalRequirementsSource : PCLSubscriptionSource() {
    /**
     * Returns the matching domain object; this parcelable holds no extra state to convert.
     */
    override fun toDomain(): SubscriptionCartCodeAdditionalRequirementsSource =
        SubscriptionCartCodeAdditionalRequirementsSource
}
