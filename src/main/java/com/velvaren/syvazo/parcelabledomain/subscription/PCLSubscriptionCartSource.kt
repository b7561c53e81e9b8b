/*
 * Parcelable singleton for the cart subscription source; toSubscriptionSource hands back the
 * single domain SubscriptionCartSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionCartSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionCartSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionCartSource {
        return SubscriptionCartSource
    }
}
