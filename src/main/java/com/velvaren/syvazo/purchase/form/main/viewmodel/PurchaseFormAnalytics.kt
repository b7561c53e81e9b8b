/*
 * Turns purchase form events into calls on the payment and purchase analytics trackers, adding any
 * fixed or derived values those trackers take. Every method holds no state and makes exactly one
 * tracker call, so the methods can be called in any order. Payment method events go to
 * PaymentAnalytics, while form, cart and delivery events go to PurchaseAnalytics. Two methods work
 * out values first: delivery changes read the encouragement distance from the order preview, and
 * shown delivery options check whether a pickup point store is available.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.domain.payment.analytics.PaymentMethodSelectionSource
import com.velvaren.syvazo.domain.payment.installment.InstallmentLoanParameters
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.platformanalytics.PaymentAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs

class PurchaseFormAnalytics(
    private val paymentAnalytics: PaymentAnalytics,
    private val purchaseAnalytics: PurchaseAnalytics
) {
    fun trackPaymentMethodSelectedFromCart(
        paymentMethodToBeUsed: ChosenPaymentMethod,
        installmentAsPayment: Boolean,
        installmentLoanParameters: InstallmentLoanParameters?
    ) {
        // Always reports CART as the selection source, whichever screen calls this; the
        // installment loan parameters are passed on even when null.
        paymentAnalytics.trackPaymentMethodSelected(
            PaymentMethodSelectionSource.CART,
            paymentMethodToBeUsed,
            installmentAsPayment,
            installmentLoanParameters
        )
    }

    /**
     * Showing the form is reported through the tracker's form-changed event, with the same
     * settings, mode and cart.
     */
    fun trackPurchaseFormShown(
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        cart: Cart
    ) = purchaseAnalytics.trackPurchaseFormChanged(
        settings = settings,
        purchaseMode = purchaseMode,
        cart = cart
    )

    /**
     * The parameter is a whole ChosenPaymentMethod, passed on as chosenPaymentMethod.
     */
    fun trackPaymentMethodChosen(paymentMethodId: ChosenPaymentMethod) {
        paymentAnalytics.trackChosenPaymentMethod(chosenPaymentMethod = paymentMethodId)
    }

    fun trackDeliveryMethodChanged(
        cart: Cart,
        deliveryMethod: DeliveryMethod,
        previousDeliveryMethod: DeliveryMethod?,
        formOrderPreview: PurchaseFormOrderPreview
    ) {
        // Null when the preview has no delivery method encouragement.
        val distance = formOrderPreview.deliveryConfig.encouragement?.distance
        purchaseAnalytics.trackDeliveryMethodSelected(
            cart = cart,
            deliveryMethod = deliveryMethod,
            previousDeliveryMethod = previousDeliveryMethod,
            distance = distance
        )
    }

    fun trackCartViewed(cartId: CartId?) =
        purchaseAnalytics.trackCartViewed(cartId = cartId)

    /**
     * Starting checkout is reported as the form-submitted event.
     */
    fun trackCheckoutStarted(
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        cart: Cart
    ) = purchaseAnalytics.trackPurchaseFormSubmitted(
        cart = cart,
        settings = settings,
        purchaseMode = purchaseMode
    )

    fun trackPickupPointDelivery(
        cart: Cart,
        deliveryMethodsArgs: DeliveryMethodsArgs,
        nearestStoreDistance: String?
    ) {
        // The recent order's delivery method, or null when the args hold no recent order method.
        val recentPurchaseStore = deliveryMethodsArgs.recentOrderMethod?.deliveryMethod
        // True only if at least one POINT_STORE entry is available. For example, two POINT_STORE
        // entries with one available gives true, and a list with no POINT_STORE entry gives false.
        val pickupPointVisible = deliveryMethodsArgs.getDomainOrderDeliveryMethods()
            .filter { it.deliveryMethod.id == DeliveryMethodId.POINT_STORE }
            .any { it.isAvailable }
        // The nearest store distance is passed on as given and may be null.
        purchaseAnalytics.trackDeliveryOptionsShown(
            cart = cart,
            existingDeliveryMethod = recentPurchaseStore,
            isStoreAvailable = pickupPointVisible,
            distance = nearestStoreDistance
        )
    }

    /**
     * Dismissing the form maps to the purchase-flow-closed event, which takes no arguments.
     */
    fun trackFormDismissed() =
        purchaseAnalytics.trackPurchaseFlowClosed()

    fun trackCartItemsAdded(items: List<CartItem>, cartId: CartId?) {
        // Passes the items and cart id to the unavailable-cart-items-shown event.
        purchaseAnalytics.trackUnavailableCartItemsShown(items, cartId)
    }
}
