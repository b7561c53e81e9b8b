/*
 * Reports app open and close, branch sessions, the user id, subscription source, and cart and
 * product events, with cart and product data carried in BranchParams.
 */
package com.velvaren.syvazo.platformanalytics.branch

import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.user.UserId

interface BranchAnalytics {
    fun identifyUser(userId: UserId)
    fun trackAppOpened()
    /**
     * metadata is a free-form string passed beside the typed params, and the interface sets no
     * format for it.
     */
    fun trackCartViewed(metadata: String, params: BranchParams.BranchCartParams)
    fun trackProductViewed(metadata: String, params: BranchParams.BranchProductParams)
    fun trackAppClosed()
    fun trackProductAddedToCart(metadata: String, params: BranchParams.BranchProductParams)
    fun trackCartPurchase(metadata: String, params: BranchParams.BranchCartParams)
    fun trackBranchSessionStarted()
    fun trackBranchSessionEnded()
    fun trackSubscriptionSource(source: SubscriptionSource)
}
