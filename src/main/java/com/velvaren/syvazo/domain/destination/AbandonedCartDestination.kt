package com.velvaren.syvazo.domain.destination

/** Opens the abandoned cart screen, with its destination. */
data class AbandonedCartDestination(
    val destination: Destination,
) : Destination
