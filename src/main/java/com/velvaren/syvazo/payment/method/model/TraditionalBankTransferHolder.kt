package com.velvaren.syvazo.payment.method.model

import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferPaymentMethod
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs

/**
 * The traditional bank transfer among the methods the payment screen was last opened with; the
 * bank channels list offers it beside the online transfers. None when the screen's methods hold
 * none.
 */
class TraditionalBankTransferHolder {
    private var method: TraditionalBankTransferPaymentMethod? = null

    internal fun update(args: PaymentMethodsArgs) {
        method = args.paymentMethodAvailabilities
            .map { it.paymentMethod }
            .filterIsInstance<TraditionalBankTransferPaymentMethod>()
            .firstOrNull()
    }

    fun current(): TraditionalBankTransferPaymentMethod? = method
}
