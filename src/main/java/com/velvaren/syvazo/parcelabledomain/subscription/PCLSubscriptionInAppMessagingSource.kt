/*
 * Parcelable singleton standing for the in-app messaging subscription source; toSubscriptionSource
 * returns the matching domain object SubscriptionInAppMessagingSource.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionInAppMessagingSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionInAppMessagingSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionInAppMessagingSource =
        SubscriptionInAppMessagingSource
}
