package com.velvaren.syvazo.domain.subscription

import java.io.Serializable

/** Where a subscription offer was opened from, for analytics. */
sealed interface SubscriptionSource : Serializable

/** A source that is a subscription ribbon (on a product or a box). */
sealed interface SubscriptionRibbonSource : SubscriptionSource

/** A source that is a subscription savings banner (in the cart or on the client code). */
sealed interface SubscriptionLabelSource : SubscriptionSource

/** The account screen. */
object SubscriptionAccountSource : SubscriptionSource

/** The home screen. */
object SubscriptionHomeSource : SubscriptionSource

/** A product's premium ribbon. */
object SubscriptionRibbonProductSource : SubscriptionRibbonSource

/** A box's premium ribbon. */
object SubscriptionRibbonBoxSource : SubscriptionRibbonSource

/** The cart's banner. */
object SubscriptionBannerCartSource : SubscriptionLabelSource

/** The client code. */
object SubscriptionClientCodeSource : SubscriptionLabelSource

/** A CMS page. */
object SubscriptionCMSSource : SubscriptionSource

/** An in-app message. */
object SubscriptionInAppMessagingSource : SubscriptionSource

/** A push notification. */
object SubscriptionPushSource : SubscriptionSource

/** An app link. */
object SubscriptionAppLinkSource : SubscriptionSource

/** The order history. */
object SubscriptionOrderHistorySource : SubscriptionSource

/** The cart. */
object SubscriptionCartSource : SubscriptionSource

/** The cart's delivery section. */
object SubscriptionCartDeliverySource : SubscriptionSource

/** An app shortcut. */
object SubscriptionAppShortcutSource : SubscriptionSource

/** The coupon centre's list. */
object SubscriptionCouponCenterListSource : SubscriptionSource
