/*
 * Carries a subscription offer, made of its variants, benefits and regulations text, as a
 * Parcelable. Build it from the domain offer, and toSubscriptionWithBenefitsOffer converts it
 * back.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLProcessedCartSubscriptionBenefit
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so two instances compare by reference.
 */
@Parcelize
class PCLSubscriptionWithBenefitsOffer(
    val pclSubscriptions: List<PCLSubscriptionVariant>,
    val pclBenefits: List<PCLProcessedCartSubscriptionBenefit>,
    val pclRegulations: PCLMarkupString
) : Parcelable {

    constructor(model: SubscriptionWithBenefitsOffer) : this(
        pclSubscriptions = model.subscriptions.map(::PCLSubscriptionVariant),
        pclBenefits = model.benefits.map(::PCLProcessedCartSubscriptionBenefit),
        pclRegulations = PCLMarkupString(model.regulations)
    )

    /**
     * Both lists are mapped element by element in order, so an empty list returns empty and
     * variant order is preserved.
     */
    fun toSubscriptionWithBenefitsOffer() = SubscriptionWithBenefitsOffer(
        subscriptions = pclSubscriptions.map(PCLSubscriptionVariant::toSubscriptionVariant),
        benefits = pclBenefits.map(PCLProcessedCartSubscriptionBenefit::toDomain),
        regulations = pclRegulations.toMarkupString()
    )
}
