package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl

/** Opens the secured web view screen, with its title, url, source. */
data class SecuredWebViewDestination(
    val title: String,
    val url: SecuredWebSiteUrl,
    val source: DestinationSource,
) : Destination
