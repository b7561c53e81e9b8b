package com.velvaren.syvazo.domain.purchase.delivery

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon

/** The deliveries and recipient chosen for a cart's orders, to be validated, with the coupon and invoice. */
data class OrdersDeliverySettings(
    val cartId: CartId,
    val deliveries: List<OrderDelivery>,
    val recipientAddressId: DeliveryAddressId,
    val coupon: CartCoupon? = null,
    val invoiceId: InvoiceId? = null,
)
