package com.velvaren.syvazo.domain.store.msco.cart.summary

import com.velvaren.syvazo.domain.address.invoice.InvoiceId
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentReturnUrl
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod

/** How a store-mode order is paid: the chosen method, the invoice if any, a supplement method's name, the return address and the operator. */
data class StoreOrderPaymentSettings(
    val invoiceId: InvoiceId?,
    val chosenPaymentMethod: ChosenPaymentMethod,
    val supplementPaymentMethodName: String?,
    val paymentReturnUrl: PaymentReturnUrl,
    val paymentOperator: PaymentOperator?,
)
