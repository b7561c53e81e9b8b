package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod

sealed class PCLCreditCardPaymentMethod : PCLPaymentMethod() {

    /**
     * Lets callers holding a credit card wrapper get the credit card domain type without a cast.
     */
    abstract fun toDomainCreditCard(): CreditCardPaymentMethod

    companion object {

        fun fromDomain(
            method: CreditCardPaymentMethod,
        ): PCLCreditCardPaymentMethod = when(method) {
            is OneClickCreditCardPaymentMethod -> PCLOneClickCreditCardPaymentMethod(method)
            is OneTimeCreditCardPaymentMethod -> PCLOneTimeCreditCardPaymentMethod(method)
        }
    }
}
