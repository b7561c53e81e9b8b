package com.velvaren.syvazo.domain.purchase.order

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery

/**
 * What the purchase form asks its first settings for: the cart and its coupon, and what the user
 * chose before, if anything (invoice, recipient, deliveries, payment method and its supplement).
 */
data class PurchaseOrderInitialSettings(
    val cartId: CartId,
    val coupon: CartCoupon? = null,
    val invoiceId: InvoiceId? = null,
    val recipientAddressId: DeliveryAddressId? = null,
    val useDifferentInvoiceAndRecipientData: Boolean = false,
    val deliveries: List<OrderDelivery>? = null,
    val preferredChosenPaymentMethod: ChosenPaymentMethod? = null,
    val supplementPaymentMethod: ChosenPaymentMethod? = null,
)
