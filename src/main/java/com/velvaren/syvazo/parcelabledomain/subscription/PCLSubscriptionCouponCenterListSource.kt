/*
 * Parcelable singleton for the coupon-center list source; its toSubscriptionSource declares the
 * broad SubscriptionSource return type while returning SubscriptionCouponCenterListSource.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionCouponCenterListSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionCouponCenterListSource : PCLSubscriptionSource() {
    override fun toSubscriptionSource(): SubscriptionSource {
        return SubscriptionCouponCenterListSource
    }
}
