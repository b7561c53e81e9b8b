/*
 * Translates a domain subscription entry point into the enum value sent with the subscription
 * landing page enter analytics event. It is a single stateless type match, and several distinct
 * sources collapse onto the same reported value.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.extension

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
import com.velvaren.syvazo.event.AESubscriptionLandingPageEnterSource

/**
 * Maps each source subtype to one reported enum value. App shortcut and client code sources are
 * reported as HOME, so in analytics they cannot be told apart from a home source.
 */
internal fun SubscriptionSource.toLandingPageEnterSource(): AESubscriptionLandingPageEnterSource {
    // The match is used as an expression without an else branch, so it must cover every subtype of
    // SubscriptionSource, and a new subtype will not compile until it gets a mapping here. The
    // first matching branch wins, so order only matters if one listed type extends another.
    return when (this) {
        is SubscriptionAccountSource -> AESubscriptionLandingPageEnterSource.ACCOUNT
        is SubscriptionRibbonProductSource -> AESubscriptionLandingPageEnterSource.RIBBON_SUBSCRIPTION_ITEM_CARD
        is SubscriptionRibbonBoxSource -> AESubscriptionLandingPageEnterSource.RIBBON_SUBSCRIPTION_BOX
        is SubscriptionHomeSource -> AESubscriptionLandingPageEnterSource.HOME
        is SubscriptionBannerCartSource -> AESubscriptionLandingPageEnterSource.CART_STEP_1_SAVINGS_BANNER
        is SubscriptionAppLinkSource -> AESubscriptionLandingPageEnterSource.APP_LINK
        is SubscriptionCMSSource -> AESubscriptionLandingPageEnterSource.CMS
        is SubscriptionInAppMessagingSource -> AESubscriptionLandingPageEnterSource.IN_APP_MESSAGING
        is SubscriptionPushSource -> AESubscriptionLandingPageEnterSource.PUSH
        is SubscriptionOrderHistorySource -> AESubscriptionLandingPageEnterSource.PURCHASE_HISTORY
        is SubscriptionCartSource -> AESubscriptionLandingPageEnterSource.SUBSCRIPTION_IN_CART
        is SubscriptionCartDeliverySource -> AESubscriptionLandingPageEnterSource.CART_DELIVERY
        is SubscriptionCouponCenterListSource -> AESubscriptionLandingPageEnterSource.COUPON_LIST
        is SubscriptionAppShortcutSource -> AESubscriptionLandingPageEnterSource.HOME
        is SubscriptionClientCodeSource -> AESubscriptionLandingPageEnterSource.HOME
    }
}
