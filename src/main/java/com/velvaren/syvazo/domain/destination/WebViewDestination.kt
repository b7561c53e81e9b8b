package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.WebUrl

/** Opens the web view screen, with its title, url, source. */
data class WebViewDestination(
    val title: String,
    val url: WebUrl,
    val source: DestinationSource,
) : Destination
