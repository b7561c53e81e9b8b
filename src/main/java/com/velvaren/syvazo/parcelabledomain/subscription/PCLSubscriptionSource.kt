/*
 * Parcelable mirror of the domain SubscriptionSource hierarchy. Domain values come in through the
 * companion's fromSubscriptionSource, which returns one PCL object per domain type, and go back
 * out through each subclass's toSubscriptionSource, so callers convert before parceling and again
 * after reading.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.SubscriptionAccountSource
import com.velvaren.syvazo.domain.subscription.SubscriptionAppLinkSource
import com.velvaren.syvazo.domain.subscription.SubscriptionAppShortcutSource
import com.velvaren.syvazo.domain.subscription.SubscriptionBannerCartSource
import com.velvaren.syvazo.domain.subscription.SubscriptionCMSSource
import com.velvaren.syvazo.domain.subscription.SubscriptionCartDeliverySource
import com.velvaren.syvazo.domain.subscription.SubscriptionCartSource
import com.velvaren.syvazo.domain.subscription.SubscriptionClientCodeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionCouponCenterListSource
import com.velvaren.syvazo.domain.subscription.SubscriptionHomeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionInAppMessagingSource
import com.velvaren.syvazo.domain.subscription.SubscriptionOrderHistorySource
import com.velvaren.syvazo.domain.subscription.SubscriptionPushSource
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonProductSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource

sealed class PCLSubscriptionSource : Parcelable {

    /**
     * The implementations in these files return the matching domain object, so for them converting
     * in with fromSubscriptionSource and back out here yields the same domain value.
     */
    abstract fun toSubscriptionSource(): SubscriptionSource

    companion object {
        fun fromSubscriptionSource(source: SubscriptionSource): PCLSubscriptionSource {
            // Fifteen domain types each map to a single PCL object, for example
            // SubscriptionPushSource to PCLSubscriptionPushSource, so nothing but the matched type
            // is carried over. The when has no else branch, so a new domain source subtype stops
            // compilation until it is mapped here, and its toSubscriptionSource must return that
            // same type for the round trip to hold.
            return when (source) {
                is SubscriptionAccountSource -> PCLSubscriptionAccountSource
                is SubscriptionHomeSource -> PCLSubscriptionHomeSource
                is SubscriptionRibbonProductSource -> PCLSubscriptionRibbonProductSource
                is SubscriptionRibbonBoxSource -> PCLSubscriptionRibbonBoxSource
                is SubscriptionBannerCartSource -> PCLSubscriptionBannerCartSource
                is SubscriptionClientCodeSource -> PCLSubscriptionClientCodeSource
                is SubscriptionCMSSource -> PCLSubscriptionCMSSource
                is SubscriptionInAppMessagingSource -> PCLSubscriptionInAppMessagingSource
                is SubscriptionPushSource -> PCLSubscriptionPushSource
                is SubscriptionAppLinkSource -> PCLSubscriptionAppLinkSource
                is SubscriptionOrderHistorySource -> PCLSubscriptionOrderHistorySource
                is SubscriptionCartSource -> PCLSubscriptionCartSource
                is SubscriptionCartDeliverySource -> PCLSubscriptionCartDeliverySource
                is SubscriptionAppShortcutSource -> PCLSubscriptionAppShortcutSource
                is SubscriptionCouponCenterListSource -> PCLSubscriptionCouponCenterListSource
            }
        }
    }

}
