package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionFreeLabelSource
import kotlinx.parcelize.Parcelize

/**
 * No fields to parcel; the type alone tells this source apart.
 */
@Parcelize
object PCLSubscriptionFreeLabelSource : PCLSubscriptionSource() {
    override fun toDomain(): SubscriptionFreeLabelSource = SubscriptionFreeLabelSource
}
