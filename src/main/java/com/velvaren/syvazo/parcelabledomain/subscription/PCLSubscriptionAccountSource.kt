/*
 * Parcelable singleton for the account subscription source, which toSubscriptionSource maps to the
 * domain SubscriptionAccountSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionAccountSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionAccountSource : PCLSubscriptionSource() {

    /**
     * The return type stays the base SubscriptionSource, unlike the sibling sources that narrow
     * it.
     */
    override fun toSubscriptionSource(): SubscriptionSource =
        SubscriptionAccountSource
}
