package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.payment.method.BlikChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.blik.BlikParams
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

/**
 * A cart's orders ready to be paid: the chosen deliveries and recipient, the payment method (and
 * its supplement), the coupon and invoice, and the payment methods the user was told to expect.
 */
data class OrdersPaymentSettings(
    val cartId: CartId,
    val coupon: CartCoupon?,
    val deliveries: List<OrderDelivery>,
    val recipientAddressId: DeliveryAddressId,
    val chosenPaymentMethod: ChosenPaymentMethod,
    val invoiceId: InvoiceId? = null,
    val supplementPaymentMethod: ChosenPaymentMethod? = null,
    val paymentMethodExpectations: List<PaymentMethodExpectation>? = null,
) {

    /**
     * The payment of [cartId]'s orders as the purchase form [settings] chose them: each order's
     * delivery, the delivery address, the payment method and its supplement, the invoice when one
     * is wanted. Fails while no address or method is chosen.
     */
    constructor(cartId: CartId, coupon: CartCoupon?, settings: PurchaseFormSettings) : this(
        cartId = cartId,
        coupon = coupon,
        deliveries = settings.deliveriesSettings.orders.map(::OrderDelivery),
        recipientAddressId = requireNotNull(settings.currentUserDeliveryAddress).id,
        chosenPaymentMethod = requireNotNull(settings.paymentMethodSettings.paymentConfig?.chosenPaymentMethod),
        invoiceId = settings.invoiceSettings.currentUserInvoice?.id
            ?.takeIf { settings.invoiceSettings.isInvoiceAddressChecked },
        supplementPaymentMethod = settings.paymentMethodSettings.supplementPaymentConfig?.chosenPaymentMethod,
    )

    /** These settings with [blikParams] on the BLIK method: the main one when it is BLIK, else the supplement. */
    fun withBlikParams(blikParams: BlikParams): OrdersPaymentSettings = when {
        chosenPaymentMethod is BlikChosenPaymentMethod -> copy(chosenPaymentMethod = chosenPaymentMethod.copy(blikParams = blikParams))
        supplementPaymentMethod is BlikChosenPaymentMethod ->
            copy(supplementPaymentMethod = supplementPaymentMethod.copy(blikParams = blikParams))
        else -> this
    }
}
