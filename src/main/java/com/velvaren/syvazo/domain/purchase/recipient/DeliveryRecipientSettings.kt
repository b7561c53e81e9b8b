package com.velvaren.syvazo.domain.purchase.recipient

import com.velvaren.syvazo.domain.address.delivery.DeliveryAddressId
import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.purchase.cart.CartId

/** The recipient (and invoice) chosen for a cart's orders, to be validated. */
data class DeliveryRecipientSettings(
    val cartId: CartId,
    val recipientAddressId: DeliveryAddressId,
    val invoiceId: InvoiceId? = null,
)
