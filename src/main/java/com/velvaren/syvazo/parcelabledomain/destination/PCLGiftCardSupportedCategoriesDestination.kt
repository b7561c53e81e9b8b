/*
 * Parcelable wrapper that keeps the card type string, so the gift card supported-categories
 * destination is rebuilt with it.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.GiftCardSupportedCategoriesDestination

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PCLGiftCardSupportedCategoriesDestination(
    val cardType: String,
) : PCLDestination() {

    /**
     * Builds a new domain instance. For example, a wrapper holding "gold" yields
     * GiftCardSupportedCategoriesDestination("gold").
     */
    override fun toDestination(): Destination = GiftCardSupportedCategoriesDestination(cardType)

    /**
     * Called from PCLDestination.fromDestination.
     */
    constructor(destination: GiftCardSupportedCategoriesDestination) : this(destination.cardType)
}
