package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.AutomaticAccountRemovalDestination
import com.velvaren.syvazo.domain.extension.getQueryParameter
import java.net.URL

/** The account removal link opens the removal screen with the link's token. */
object AutomaticAccountRemovalAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) =
        AutomaticAccountRemovalDestination(token = appLinkUrl.getQueryParameter("token").orEmpty())
}
