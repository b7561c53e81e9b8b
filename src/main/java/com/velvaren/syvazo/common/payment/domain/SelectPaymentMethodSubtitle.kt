package com.velvaren.syvazo.common.payment.domain

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardChosenPaymentMethod

/**
 * The subtitle of a chosen payment method on a list of methods: the chosen bank of a transfer,
 * the chosen card, else the method's own subtitle.
 */
class SelectPaymentMethodSubtitle {

    operator fun invoke(method: ChosenPaymentMethod): Label? = when (method) {
        is BankTransferPaymentChosenMethod -> Label.of(method.bankChannel.name)
        is OneClickCreditCardChosenPaymentMethod -> BuildPaymentCardSubtitle().cardSubtitle(method.card)
        is OneTimeCreditCardChosenPaymentMethod ->
            method.paymentCard?.let { BuildPaymentCardSubtitle().cardSubtitle(it) } ?: method.paymentMethod.subtitle?.toLabel()
        else -> method.paymentMethod.subtitle?.toLabel()
    }
}
