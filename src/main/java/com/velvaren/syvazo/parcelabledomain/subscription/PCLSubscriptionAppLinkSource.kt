/*
 * Parcelable singleton for the app-link subscription source. toSubscriptionSource converts it back
 * to the domain SubscriptionAppLinkSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionAppLinkSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionAppLinkSource : PCLSubscriptionSource() {

    override fun toSubscriptionSource(): SubscriptionAppLinkSource =
        SubscriptionAppLinkSource
}
