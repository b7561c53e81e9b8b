/*
 * Maps any app link straight to the dashboard destination, marking the subscription as opened from
 * an app link.
 */
package com.velvaren.syvazo.linking.applink.strategy

import com.velvaren.syvazo.domain.destination.MyVelvarenDashboardDestination
import com.velvaren.syvazo.domain.subscription.SubscriptionAppLinkSource
import java.net.URL

object MyVelvarenDashboardAppLinkResolutionStrategy : AppLinkResolutionStrategy {

    /**
     * The URL is never read, so every link resolves to the same destination.
     */
    override fun resolve(appLinkUrl: URL): MyVelvarenDashboardDestination = MyVelvarenDashboardDestination(
        subscriptionSource = SubscriptionAppLinkSource
    )
}
