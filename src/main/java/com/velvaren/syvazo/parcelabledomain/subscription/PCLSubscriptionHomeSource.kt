/*
 * Parcelable singleton for the home subscription source, converting back to the single domain
 * SubscriptionHomeSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionHomeSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionHomeSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionHomeSource {
        return SubscriptionHomeSource
    }
}
