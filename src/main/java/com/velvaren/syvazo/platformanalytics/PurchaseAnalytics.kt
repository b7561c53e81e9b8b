/*
 * Form events pass the Cart, PurchaseFormSettings and PurchaseMode together, and the BLIK and
 * purchase completion events add the resulting OnlineOrderIds. Every method returns Unit.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

/** Reports the cart, purchase-form, delivery, coupon and payment steps of a purchase. */
interface PurchaseAnalytics {

    fun trackCheckoutStarted()

    /**
     * cartId is nullable here and in trackUnavailableCartItemsShown, so implementations must
     * accept an event with no cart id.
     */
    fun trackCartViewed(cartId: CartId?)

    /** items holds the cart item ids to leave out of the report. */
    fun trackCartItemsViewed(cart: Cart, items: List<*>)

    /** items holds the only cart item ids to report. */
    fun trackCartItemsRemoved(cart: Cart, items: List<*>)

    /**
     * Takes CartItem objects rather than ids, unlike the items lists of the two events above.
     */
    fun trackUnavailableCartItemsShown(unavailableCartItems: List<CartItem>, cartId: CartId?)

    fun trackCartOpened(cart: Cart)

    fun trackPurchaseScreenShown()

    fun trackPurchaseFormViewed(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
    )

    /**
     * Parameter order differs from trackPurchaseFormViewed and trackPurchaseFormSubmitted, with
     * cart last; the distinct types make a positional mix-up fail to compile.
     */
    fun trackPurchaseFormChanged(
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        cart: Cart,
    )

    /**
     * distance is a nullable String here, in trackDeliveryMethodSelected and in both
     * store-distance events, so the signature fixes no numeric unit.
     */
    fun trackDeliveryOptionsShown(cart: Cart, existingDeliveryMethod: DeliveryMethod?, isStoreAvailable: Boolean, distance: String?)

    /**
     * previousDeliveryMethod is nullable, so a selection can be reported with no earlier method.
     */
    fun trackDeliveryMethodSelected(
        cart: Cart,
        deliveryMethod: DeliveryMethod,
        previousDeliveryMethod: DeliveryMethod?,
        distance: String?,
    )

    fun trackStoreDistanceShown(title: String?, distance: String?)

    fun trackStoreDistanceClicked(title: String?, distance: String?)

    /**
     * durationInHours is an Int with no declared range, and coupon is nullable in both coupon
     * events.
     */
    fun trackCouponApplied(durationInHours: Int, coupon: String?)

    fun trackCouponRemoved(durationInHours: Int, coupon: String?)

    fun trackSubscriptionOfferShown(subscription: CartSubscriptionOffer)

    /**
     * orderIds are the accepted online orders.
     */
    fun trackBlikPaymentCompleted(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        orderIds: List<OnlineOrderId>,
        oneClickBlikIsSelected: Boolean,
        blikAliasesCount: Int,
    )

    fun trackBlikCodeClicked(isBlikWithCodeClicked: Boolean)

    fun trackMerchantSelected(merchant: Merchant)

    fun trackPurchaseFormSubmitted(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
    )

    /**
     * idBlikCount is reported apart from the blikAliasesCount passed to trackBlikPaymentCompleted.
     */
    fun trackBlikAliasesCount(idBlikCount: Int)

    fun trackPurchaseFlowClosed()

    /**
     * The savings methods name their DeliverySavings parameter subscriptionOffer.
     */
    fun trackSubscriptionSavingsClicked(cart: Cart, subscriptionOffer: DeliverySavings)

    fun trackDeliverySavingsClicked(cart: Cart, subscriptionOffer: DeliverySavings)

    fun trackDeliverySavingsShown(cart: Cart, subscriptionOffer: DeliverySavings)

    fun trackCartCheckout(cart: Cart)

    fun trackCartPriceChanged(cart: Cart)

    /**
     * Unlike trackBlikPaymentCompleted, this event carries a PaymentTransactionStatus and names
     * its settings parameter purchaseFormSettings.
     */
    fun trackPurchaseCompleted(
        cart: Cart,
        purchaseFormSettings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        status: PaymentTransactionStatus,
        orderIds: List<OnlineOrderId>,
    )
}
