package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.PremiumDestination
import com.velvaren.syvazo.domain.subscription.SubscriptionAppLinkSource
import java.net.URL

/** The premium pages open the premium screen, entered from an app link. */
object PremiumAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = PremiumDestination(subscriptionSource = SubscriptionAppLinkSource)
}
