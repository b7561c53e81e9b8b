package com.velvaren.syvazo.payment.method.model

import com.velvaren.syvazo.domain.payment.installment.InstallmentPaymentMethods
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability

/**
 * Tells which payment methods stay off the payment methods list: the installment methods, which
 * are offered together under the installment placeholder.
 */
class PaymentMethodPredicate {
    operator fun invoke(
        availability: PaymentMethodAvailability,
        chosenPaymentMethod: ChosenPaymentMethod?,
        installmentPaymentMethods: InstallmentPaymentMethods?,
    ): Boolean =
        installmentPaymentMethods != null &&
            availability.paymentMethod.id in installmentPaymentMethods.paymentMethods
}
