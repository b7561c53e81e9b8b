package com.velvaren.syvazo.payment.method

import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId

/** Whether [chosen] is a choice of this method (the same method id); false with no choice. */
fun PaymentMethod.isSameMethod(chosen: ChosenPaymentMethod?): Boolean =
    chosen != null && chosen.paymentMethod.id == id

/** Whether this list of installment method ids names [method]. */
fun List<PaymentMethodId>.containsMethod(method: PaymentMethod): Boolean = method.id in this
