package com.velvaren.syvazo.domain.destination

/** Opens the gift card supported categories screen, with its cardType. */
data class GiftCardSupportedCategoriesDestination(
    val cardType: String,
) : Destination
