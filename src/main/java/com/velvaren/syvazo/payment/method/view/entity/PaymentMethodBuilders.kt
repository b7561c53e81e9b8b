package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentMethod
import com.velvaren.syvazo.domain.payment.method.BankTransferPaymentChosenMethod
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.GiftCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.payment.method.isSameMethod
import com.velvaren.syvazo.payment.method.view.PaymentMethodsResources

/** The image a payment method row shows: the chosen bank's logo for a chosen transfer, else the method's icon. */
internal class BuildPaymentMethodAsset {
    operator fun invoke(method: PaymentMethod, selected: ChosenPaymentMethod?): ImageUrl =
        (selected as? BankTransferPaymentChosenMethod)
            ?.takeIf { method.isSameMethod(it) }
            ?.bankChannel?.logoUrl
            ?: method.iconUrl
}

/** The title of a payment method row: the method's name. */
internal class BuildPaymentMethodTitle {
    operator fun invoke(method: PaymentMethod): Label = Label.of(method.name)
}

/**
 * The call to action under a payment method row, whose tap the view model routes: an installment
 * method's calculator, and the bank, card or gift cards of the chosen transfer, card or gift card
 * method to change them. None for other methods.
 */
internal class BuildPaymentMethodCallToAction(private val resources: PaymentMethodsResources) {
    fun build(selected: ChosenPaymentMethod?, method: PaymentMethod, installments: List<PaymentMethodId>): Label? = when {
        method.id in installments -> resources.installmentCallToAction
        !method.isSameMethod(selected) -> null
        method is BankTransferPaymentMethod || method is CreditCardPaymentMethod || method is GiftCardPaymentMethod ->
            resources.changeCallToAction
        else -> null
    }
}
