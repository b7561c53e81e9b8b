package com.velvaren.syvazo.payment.method.model

import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import org.koin.core.annotation.Factory

/** The offered methods that are installment methods, in the order they were offered. */
@Factory
class GetInstallmentPaymentMethods {
    operator fun invoke(args: PaymentMethodsArgs): List<PaymentMethodAvailability> {
        val installments = args.installmentPaymentMethodList
        return args.paymentMethodAvailabilities.filter { it.paymentMethod.id in installments }
    }
}
