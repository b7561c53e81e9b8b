package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.ScreenURI

/** Opens the screen screen, with its screenURI. */
data class ScreenDestination(
    val screenURI: ScreenURI,
) : Destination
