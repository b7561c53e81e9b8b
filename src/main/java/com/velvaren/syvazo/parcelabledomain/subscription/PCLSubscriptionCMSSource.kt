/*
 * Parcelable singleton for the CMS subscription source, which toSubscriptionSource maps to the
 * domain SubscriptionCMSSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionCMSSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionCMSSource : PCLSubscriptionSource() {

    override fun toSubscriptionSource(): SubscriptionCMSSource = SubscriptionCMSSource
}
