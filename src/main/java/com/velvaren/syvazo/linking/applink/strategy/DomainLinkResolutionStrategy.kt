package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.destination.WebDestination
import java.net.URL

/** A link of the shop's domain that the app has no screen for opens on the web. */
object DomainLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = WebDestination(WebUrl(appLinkUrl))
}
