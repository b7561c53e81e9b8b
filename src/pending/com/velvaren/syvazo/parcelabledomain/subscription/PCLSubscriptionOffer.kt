/*
 * Mirrors a domain subscription offer as a Parcelable so it can travel in a bundle or intent
 * extras. The secondary constructor maps the domain object field by field, wrapping the id,
 * description and prices in their Parcelable forms, and toSubscriptionOffer reverses each step.
 * The domain field selected is stored here as isSelected.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSubscriptionOffer(
    val pclSubscriptionOfferId: PCLSubscriptionOfferId,
    val name: String,
    val pclDescription: PCLMarkupString?,
    val pclTotalPrice: PCLSubscriptionOfferPrice,
    val pclBillingPeriodPrice: PCLSubscriptionOfferPrice?,
    val isSelected: Boolean,
    val ribbonText: String?
) : Parcelable {

    constructor(subscriptionOffer: SubscriptionOffer) : this(
        pclSubscriptionOfferId = PCLSubscriptionOfferId(subscriptionOffer.subscriptionOfferId),
        name = subscriptionOffer.name,
        pclDescription = subscriptionOffer.description?.let { PCLMarkupString(it) },
        pclTotalPrice = PCLSubscriptionOfferPrice(subscriptionOffer.totalPrice),
        pclBillingPeriodPrice = subscriptionOffer.billingPeriodPrice?.let { PCLSubscriptionOfferPrice(it) },
        isSelected = subscriptionOffer.selected,
        ribbonText = subscriptionOffer.ribbonText
    )

    fun toSubscriptionOffer() =
        SubscriptionOffer(
            subscriptionOfferId = pclSubscriptionOfferId.toSubscriptionOfferId(),
            name = name,
            description = pclDescription?.toMarkupString(),
            totalPrice = pclTotalPrice.toSubscriptionOfferPrice(),
            billingPeriodPrice = pclBillingPeriodPrice?.toSubscriptionOfferPrice(),
            selected = isSelected,
            ribbonText = ribbonText
        )
}
