/*
 * Carries what a cart's subscription offer shows: ribbon, markup texts, tooltips, benefits, the
 * variant list, the current selection, consents and state. Every variant lookup reads the
 * subscriptions list.
 */
package com.velvaren.syvazo.domain.purchase.cart.subscription

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.subscription.SubscriptionConsents
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

data class CartSubscriptionOffer(
    val ribbon: Ribbon,
    val title: MarkupString?,
    val subtitle: MarkupString?,
    val subtitleDetails: TooltipDetails?,
    val expiring: MarkupString?,
    val savings: MarkupString?,
    val savingsDetails: TooltipDetails?,
    val benefits: List<ProcessedCartSubscriptionBenefit>?,
    val subscriptionDetails: MarkupString?,
    val subscriptions: List<SubscriptionVariant>,
    val isSubscriptionSelected: Boolean,
    val selectedSubscriptionVariant: SubscriptionVariant,
    val consents: SubscriptionConsents?,
    val regulations: MarkupString?,
    val state: CartSubscriptionOfferState
) {

    // Falls back to the first variant when no variant has the given id.
    fun selectVariant(id: SubscriptionVariantId): SubscriptionVariant =
        findVariant(id) ?: defaultVariant

    /**
     * Returns the first variant whose variantId equals id, or null; with duplicate ids the earlier
     * entry wins.
     */
    fun findVariant(id: SubscriptionVariantId): SubscriptionVariant? =
        subscriptions.find { it.variantId == id }

    /**
     * Computed on each read; throws NoSuchElementException when subscriptions is empty, so
     * selectVariant also throws then whenever id finds no match.
     */
    val defaultVariant: SubscriptionVariant
        get() = subscriptions.first()
}
