package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource

/** Opens the bestsellers landing page screen, with its enterSource. */
data class BestsellersLandingPageDestination(
    val enterSource: BestsellersEnterSource,
) : Destination
