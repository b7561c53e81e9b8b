package com.velvaren.syvazo.domain.destination

/** Opens the attribute details info screen, with its offerId, title. */
data class AttributeDetailsInfoDestination(
    val offerId: String,
    val title: String,
) : Destination
