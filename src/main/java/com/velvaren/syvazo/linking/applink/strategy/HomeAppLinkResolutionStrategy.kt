package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.HomeDestination
import java.net.URL

/** The shop's home addresses open the home screen. */
object HomeAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = HomeDestination
}
