package com.velvaren.syvazo.domain.purchase.payment

import com.velvaren.syvazo.domain.MarkupString

/** Why a payment method is needed or was changed, as a message. */
data class PaymentMethodRationale(val message: MarkupString)
