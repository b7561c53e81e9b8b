package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.subscription.FirstSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.RenewalSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.SubscriptionLabelSource
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource

/**
 * Only trackSubscriptionOfferSelected and trackSubscriptionScreenClosed accept a null source, so
 * implementations must handle a missing source for those two calls.
 */
interface SubscriptionAnalytics {

    fun trackHasSubscription(hasSubscription: Boolean)
    fun trackRenewalEvent(renewalSubscriptionEvent: RenewalSubscriptionEvent)

    fun trackSubscriptionVariants(variants: List<CartSubscriptionOffer>)

    /** The variants that the subscription variants sheet shows. */
    fun trackSubscriptionVariantList(variants: List<SubscriptionVariant>)
    fun trackSubscriptionOfferSelected(source: SubscriptionSource?, subscriptionOffer: SubscriptionOffer)
    fun trackPaymentDefaultSettings(
        source: SubscriptionSource,
        paymentSettings: SubscriptionPaymentDefaultSettings,
    )

    fun trackSubscriptionRibbonShown(product: BoxProduct, source: SubscriptionRibbonSource)

    fun trackSubscriptionScreenOpened(source: SubscriptionSource)
    fun trackSubscriptionScreenClosed(source: SubscriptionSource?)
    /**
     * premiumDisplayedPosition is a plain Int, and this interface sets no range on it.
     */
    fun trackCartSubscriptionOfferClicked(subscription: CartSubscriptionOffer, premiumDisplayedPosition: Int)
    fun trackFirstSubscription(firstSubscriptionEvent: FirstSubscriptionEvent)
    fun trackSubscriptionLabelShown(source: SubscriptionLabelSource)
    fun trackPromoBoxShown(promoBox: PromoBox)
    /**
     * Either payment method name may be null, separately from the other.
     */
    fun trackPaymentMethodSelected(paymentMethod: String?, supplementPaymentMethod: String?)
    /**
     * This takes the same RenewalSubscriptionEvent type as trackRenewalEvent, but is a separate
     * entry point.
     */
    fun trackRenewalSubscription(renewalSubscriptionEvent: RenewalSubscriptionEvent)
    fun trackRenewalSource(source: SubscriptionRenewalSource)
    fun trackRenewalPaymentDefaults(
        source: SubscriptionRenewalSource,
        paymentSettings: SubscriptionPaymentDefaultSettings,
    )

    fun trackSubscriptionDismissed()

    fun trackFirstSubscriptionCompleted(event: FirstSubscriptionEvent)

    fun resetSubscriptionTracking()
}
