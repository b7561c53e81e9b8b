/*
 * Picks the subtitle label for one payment method row. resolveSubtitle uses the method's default
 * subtitle unless the method matches the chosen one, in which case chosenSubtitle decides.
 * Credit-card methods go through creditCardSubtitle in both paths: one-click cards show their
 * first saved card, and other cards show the method's own markup subtitle. Other methods use their
 * own subtitle, or the text built from the selection when they are the chosen one.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.payment.domain.BuildPaymentCardSubtitle
import com.velvaren.syvazo.common.payment.domain.SelectPaymentMethodSubtitle
import com.velvaren.syvazo.domain.payment.method.ChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.CreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.TraditionalBankTransferChosenPaymentMethod
import com.velvaren.syvazo.payment.method.isSameMethod

internal class BuildPaymentMethodSubtitle {
    private val selectSubtitle: SelectPaymentMethodSubtitle = SelectPaymentMethodSubtitle()

    fun resolveSubtitle(
        selected: ChosenPaymentMethod?,
        method: PaymentMethod,
    ): Label? {
        if (selected == null) return defaultSubtitle(method)
        // A selection that belongs to another method gives this row the same result as having no
        // selection.
        return if (!method.isSameMethod(selected)) {
            defaultSubtitle(method)
        } else {
            chosenSubtitle(selected, method)
        }
    }

    private fun creditCardSubtitle(method: CreditCardPaymentMethod) =
        when (method is OneClickCreditCardPaymentMethod) {
            // One-click cards describe their first saved card, and all other card methods fall
            // back to the plain markup subtitle.
            true -> cardSubtitle(method)
            false -> markupSubtitle(method)
        }

    private fun defaultSubtitle(method: PaymentMethod) =
        when (method) {
            is CreditCardPaymentMethod -> creditCardSubtitle(method)
            else -> method.subtitle?.toLabel()
        }

    private fun chosenSubtitle(
        selected: ChosenPaymentMethod,
        method: PaymentMethod,
    ) = when {
        // The bank-transfer check comes first, so that selection never reaches the text built from
        // the selection.
        selected is TraditionalBankTransferChosenPaymentMethod -> method.subtitle?.toLabel()
        // Cards keep their card subtitle even when chosen, so only the remaining chosen methods
        // get the selection-based text.
        method is CreditCardPaymentMethod -> creditCardSubtitle(method)
        else -> selectSubtitle.invoke(selected)
    }

    /**
     * With no saved cards there is no subtitle.
     */
    private fun cardSubtitle(method: CreditCardPaymentMethod) =
        method.userPaymentCards.firstOrNull()
            ?.let { BuildPaymentCardSubtitle().cardSubtitle(it) }

    private fun markupSubtitle(method: PaymentMethod) =
        method.subtitle?.toLabel()
}
