package com.velvaren.syvazo.domain.destination

/** Opens the third party web screen, with its title, source, eventId. */
data class ThirdPartyWebDestination(
    val title: String,
    val source: DestinationSource,
    val eventId: String,
) : Destination
