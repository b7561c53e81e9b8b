/*
 * Parcelable base for chosen card payment methods. Its companion picks the PCL subclass that
 * matches a domain card method.
 */
package com.velvaren.syvazo.parcelabledomain.payment.method

import com.velvaren.syvazo.domain.payment.method.CardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.NewCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod

sealed class PCLCardChosenPaymentMethod : PCLChosenPaymentMethod() {

    companion object {

        /**
         * The when has no else branch, so each of the three domain card kinds gets its own
         * wrapper. A new kind fails to compile here until it is handled.
         */
        fun fromDomain(
            method: CardChosenPaymentMethod,
        ): PCLCardChosenPaymentMethod = when (method) {
            is NewCardChosenPaymentMethod -> PCLNewCardChosenPaymentMethod(method)
            is OneClickCreditCardChosenPaymentMethod -> PCLOneClickCreditCardChosenPaymentMethod(method)
            is OneTimeCreditCardChosenPaymentMethod -> PCLOneTimeCreditCardChosenPaymentMethod(method)
        }
    }
}
