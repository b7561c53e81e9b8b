package com.velvaren.syvazo.common.payment.domain

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod

/** Picks the icon a chosen payment method shows with: the method's own icon. */
class SelectPaymentMethodIcon {

    fun select(method: ChosenPaymentMethod): ImageUrl = method.paymentMethod.iconUrl
}
