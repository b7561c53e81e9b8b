package com.velvaren.syvazo.common.payment.domain

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod

/** The subtitle a chosen payment method shows with in an order summary: the method's own, if any. */
class SummaryPaymentMethodSubtitle {

    fun create(method: ChosenPaymentMethod): Label? = method.paymentMethod.subtitle?.toLabel()
}
