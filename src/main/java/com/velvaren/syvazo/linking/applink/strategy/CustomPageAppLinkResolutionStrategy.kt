package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.ScreenURI
import com.velvaren.syvazo.domain.destination.ScreenDestination
import java.net.URL

/** A custom (CMS) page of the site opens as the app's screen of that address. */
object CustomPageAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = ScreenDestination(ScreenURI(appLinkUrl.file.removePrefix("/")))
}
