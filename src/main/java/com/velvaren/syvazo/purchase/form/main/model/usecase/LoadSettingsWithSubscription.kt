/*
 * Reloads the purchase form settings while keeping the user's current choices, then stores the
 * result through the stateful repository. The excluded payment methods are fetched first; the main
 * cart is then turned into order settings that, besides id and coupon, carry the invoice, delivery
 * address, valid deliveries and both chosen payment methods, all read from the stateful
 * repository. The reads happen when flatMap runs, so they reflect state at that time. The helper
 * readers are public and can be used on their own.
 */
package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.order.PurchaseOrderInitialSettings
import com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods
import com.velvaren.syvazo.purchase.common.PurchaseRepository
import com.velvaren.syvazo.purchase.form.main.model.PurchaseFormStatefulRepository
import io.reactivex.Single

class LoadSettingsWithSubscription(
    cartStateHolder: CartStateProxy,
    private val getExcludedPaymentMethods: GetExcludedPaymentMethods,
    private val repository: PurchaseRepository,
    private val stateful: PurchaseFormStatefulRepository
) : CartAware(cartStateHolder) {
    fun loadSettingsWithSubscription(): Single<PurchaseFormSettings> {
        // The Single is only built here; the fetch runs when the Single returned by store is
        // subscribed.
        val settings = loadExcludedMethods()
        return stateful.store(settings)
    }

    private fun loadExcludedMethods(): Single<PurchaseFormSettings> {
        // Building the order settings inside flatMap means the current form choices are read after
        // the excluded methods arrive.
        return getExcludedPaymentMethods()
            .flatMap { repository.fetchOrderInitialSettings(requireCart().buildOrderSettings(), it) }
    }

    /**
     * Carries the current form choices alongside cart id and coupon, including
     * deliveries, invoice, address and both payment configs.
     */
    fun Cart.buildOrderSettings(): PurchaseOrderInitialSettings {
        return PurchaseOrderInitialSettings(
            cartId = requireId(),
            coupon = cartCoupon,
            invoiceId = currentInvoiceId(),
            recipientAddressId = currentDeliveryAddressId(),
            deliveries = buildOrderDeliveries(),
            preferredChosenPaymentMethod = chosenPaymentMethod(),
            supplementPaymentMethod = chosenFallbackPaymentMethod()
        )
    }

    /**
     * Returns null when no settings are stored yet, so a first load sends no deliveries; otherwise
     * orders whose current delivery method is not valid are dropped.
     */
    fun buildOrderDeliveries(): List<OrderDelivery>? {
        return stateful.currentSettingsOrNull()
            ?.deliveriesSettings
            ?.orders
            ?.filter(PurchaseFormOrderPreview::isCurrentDeliveryMethodValid)
            ?.map { OrderDelivery(it) }
    }

    /**
     * Reads through currentSettings, not the nullable variant used for deliveries, so both payment
     * readers below rely on settings being present.
     */
    fun currentPaymentMethodSettings(): PaymentMethodSettings {
        return stateful.currentSettings().paymentMethodSettings
    }

    fun currentInvoiceId(): InvoiceId? {
        return stateful.invoiceSettings().currentUserInvoice?.id
    }

    fun currentDeliveryAddressId(): DeliveryAddressId? {
        return stateful.currentDeliveryAddress?.id
    }

    /**
     * True when the stored settings carry any cart subscription.
     */
    fun isSubscribed(): Boolean {
        return stateful.currentSettings().cartSubscription != null
    }

    fun chosenPaymentMethod(): ChosenPaymentMethod? {
        return currentPaymentMethodSettings().paymentConfig?.chosenPaymentMethod
    }

    /**
     * Reads the supplementary config; a null config or missing choice yields null.
     */
    fun chosenFallbackPaymentMethod(): ChosenPaymentMethod? {
        return currentPaymentMethodSettings().supplementPaymentConfig?.chosenPaymentMethod
    }
}
