package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionBottomBarSource
import kotlinx.parcelize.Parcelize

/**
 * No fields to parcel; only the type identifies this source.
 */
@Parcelize
object PCLSubscriptionBottomBarSource : PCLSubscriptionSource() {
    override fun toDomain(): SubscriptionBottomBarSource = SubscriptionBottomBarSource
}
