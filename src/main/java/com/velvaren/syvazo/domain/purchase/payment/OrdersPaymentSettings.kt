package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.delivery.OrderDelivery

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
)
