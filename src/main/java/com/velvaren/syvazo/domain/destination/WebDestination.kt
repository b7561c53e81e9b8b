package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.WebUrl

/** Opens the web screen, with its url. */
data class WebDestination(
    val url: WebUrl,
) : Destination
