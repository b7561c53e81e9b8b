package com.velvaren.syvazo.payment.method.model

import com.velvaren.syvazo.payment.method.view.PaymentMethodsArgs
import org.koin.core.annotation.Factory

/**
 * Tells whether the payment methods list shows the installment placeholder: when one of the
 * offered methods is an installment method (those are kept off the list and offered under it).
 */
@Factory
class InstallmentPlaceholderPredicate {
    operator fun invoke(args: PaymentMethodsArgs): Boolean {
        val installments = args.installmentPaymentMethodList
        return args.paymentMethodAvailabilities.any { it.paymentMethod.id in installments }
    }
}
