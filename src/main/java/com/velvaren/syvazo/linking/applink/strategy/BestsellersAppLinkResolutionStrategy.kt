package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.domain.destination.BestsellersLandingPageDestination
import java.net.URL

/** The bestsellers voting page opens the vote's landing page, entered from an app link. */
object BestsellersAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = BestsellersLandingPageDestination(enterSource = BestsellersEnterSource("app_link"))
}
