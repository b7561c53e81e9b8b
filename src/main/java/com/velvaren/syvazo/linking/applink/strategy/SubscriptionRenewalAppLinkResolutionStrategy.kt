package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.SubscriptionRenewalDestination
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import java.net.URL

/** The premium renewal page opens the subscription renewal, entered from an app link. */
object SubscriptionRenewalAppLinkResolutionStrategy : AppLinkResolutionStrategy {
    override fun resolve(appLinkUrl: URL) = SubscriptionRenewalDestination(source = SubscriptionRenewalSource.APP_LINK)
}
