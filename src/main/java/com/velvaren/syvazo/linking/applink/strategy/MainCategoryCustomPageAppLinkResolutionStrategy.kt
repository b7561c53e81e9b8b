package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.destination.ScreenDestination
import java.net.URL

/** A main category's page opens as the app's screen of that address. */
object MainCategoryCustomPageAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = ScreenDestination(ScreenURI(appLinkUrl.file.removePrefix("/")))
}
