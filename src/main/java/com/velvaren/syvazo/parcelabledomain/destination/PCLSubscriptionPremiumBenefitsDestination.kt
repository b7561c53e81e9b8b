/*
 * Parcelable singleton for the premium-benefits destination. toDestination is declared as the
 * general Destination type, so callers get no narrower type.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.SubscriptionPremiumBenefitsDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionPremiumBenefitsDestination : PCLDestination() {
    override fun toDestination(): Destination = SubscriptionPremiumBenefitsDestination
}
