package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionConsents
import com.velvaren.syvazo.parcelabledomain.consent.PCLConsent
import kotlinx.parcelize.Parcelize

/**
 * Parcelable pair of consents, each converted to and from the domain through PCLConsent.
 */
@Parcelize
class PCLSubscriptionConsents(
    val pclRegulationsConsent: PCLConsent,
    val pclStartSubscriptionConsent: PCLConsent
) : Parcelable {

    constructor(model: SubscriptionConsents) : this(
        PCLConsent(model.regulation),
        PCLConsent(model.startPayment)
    )

    fun toDomain(): SubscriptionConsents {
        // Arguments are positional: regulations consent first, then start-subscription consent,
        // matching the constructor.
        return SubscriptionConsents(
            pclRegulationsConsent.toDomain(),
            pclStartSubscriptionConsent.toDomain()
        )
    }
}
