/*
 * Converts a cart subscription offer between its domain form and a Parcelable mirror, so it can be
 * written into Android Bundles and Intents. The secondary constructor wraps each domain field in
 * its PCL counterpart, and toCartSubscriptionOffer unwraps them field by field back into the
 * domain type. A domain offer is wrapped before parcelling and unwrapped after being read back.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOfferState
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionConsents
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

/**
 * Fields named pcl… hold wrappers of the same-named domain fields, while isSubscriptionSelected
 * and state are kept as they are; pclRibbon, pclSubscriptions and pclSelectedSubscriptionOffer are
 * required, and the other wrapped fields may be null.
 */
@Parcelize
data class PCLCartSubscriptionOffer(
    val pclRibbon: PCLRibbon,
    val pclTitle: PCLMarkupString?,
    val pclSubtitle: PCLMarkupString?,
    val pclSubtitleDetails: PCLTooltipDetails?,
    val pclExpiring: PCLMarkupString?,
    val pclSavings: PCLMarkupString?,
    val pclSavingsDetails: PCLTooltipDetails?,
    val pclBenefits: List<PCLProcessedCartSubscriptionBenefit>?,
    val pclSubscriptionDetails: PCLMarkupString?,
    val pclSubscriptions: List<PCLCartSubscriptionItem>,
    val isSubscriptionSelected: Boolean,
    val pclSelectedSubscriptionOffer: PCLCartSubscriptionItem,
    val pclConsents: PCLSubscriptionConsents?,
    val pclRegulations: PCLMarkupString?,
    val state: CartSubscriptionOfferState
) : Parcelable {
    /**
     * Each optional domain field is wrapped only when present, so a null subtitle gives a null
     * pclSubtitle rather than a wrapper around null. The selected variant is converted on its own
     * and is not looked up in the subscriptions list, and an empty subscriptions list gives an
     * empty pclSubscriptions.
     */
    constructor(offer: CartSubscriptionOffer) : this(
        pclRibbon = PCLRibbon(offer.ribbon),
        pclTitle = offer.title?.let { PCLMarkupString(it) },
        pclSubtitle = offer.subtitle?.let { PCLMarkupString(it) },
        pclSubtitleDetails = offer.subtitleDetails?.let { PCLTooltipDetails(it) },
        pclExpiring = offer.expiring?.let { PCLMarkupString(it) },
        pclSavings = offer.savings?.let { PCLMarkupString(it) },
        pclSavingsDetails = offer.savingsDetails?.let { PCLTooltipDetails(it) },
        pclBenefits = offer.benefits?.map { PCLProcessedCartSubscriptionBenefit(it) },
        pclSubscriptionDetails = offer.subscriptionDetails?.let { PCLMarkupString(it) },
        pclSubscriptions = offer.subscriptions.map { PCLCartSubscriptionItem(it) },
        isSubscriptionSelected = offer.isSubscriptionSelected,
        pclSelectedSubscriptionOffer = PCLCartSubscriptionItem(offer.selectedSubscriptionVariant),
        pclConsents = offer.consents?.let { PCLSubscriptionConsents(it) },
        pclRegulations = offer.regulations?.let { PCLMarkupString(it) },
        state = offer.state
    )

    /**
     * Mirrors the constructor in reverse: null wrappers become null domain fields, and both lists
     * are mapped element by element in their stored order.
     */
    fun toCartSubscriptionOffer(): CartSubscriptionOffer =
        CartSubscriptionOffer(
            ribbon = pclRibbon.toRibbon(),
            title = pclTitle?.toMarkupString(),
            subtitle = pclSubtitle?.toMarkupString(),
            subtitleDetails = pclSubtitleDetails?.toDomain(),
            expiring = pclExpiring?.toMarkupString(),
            savings = pclSavings?.toMarkupString(),
            savingsDetails = pclSavingsDetails?.toDomain(),
            benefits = pclBenefits?.map { it.toDomain() },
            subscriptionDetails = pclSubscriptionDetails?.toMarkupString(),
            subscriptions = pclSubscriptions.map { it.toSubscriptionVariant() },
            isSubscriptionSelected = isSubscriptionSelected,
            selectedSubscriptionVariant = pclSelectedSubscriptionOffer.toSubscriptionVariant(),
            consents = pclConsents?.toDomain(),
            regulations = pclRegulations?.toMarkupString(),
            state = state
        )
}
