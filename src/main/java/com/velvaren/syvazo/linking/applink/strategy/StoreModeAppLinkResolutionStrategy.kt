package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.StoreModeDestination
import com.velvaren.syvazo.domain.store.onboarding.analytics.AppLinkEnterSource
import java.net.URL

/** "/msco" opens the store mode, entered from an app link. */
object StoreModeAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = StoreModeDestination(onboardingEnterSource = AppLinkEnterSource)
}
