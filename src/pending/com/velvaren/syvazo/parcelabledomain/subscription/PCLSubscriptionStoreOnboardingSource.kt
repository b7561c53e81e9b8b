/*
 * Parcelable singleton for the store onboarding subscription source; toSubscriptionSource returns
 * the matching domain singleton.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionStoreOnboardingSource
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLSubscriptionStoreOnboardingSource : PCLSubscriptionSource() {

    override fun toSubscriptionSource() =
        SubscriptionStoreOnboardingSource
}
