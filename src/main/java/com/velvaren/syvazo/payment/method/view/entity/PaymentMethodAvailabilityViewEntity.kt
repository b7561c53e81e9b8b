/*
 * Adapts one payment method availability into a chooser item. The chooser data is computed once at
 * construction: the method name as title, a price or balance label, and an enabled flag. That flag
 * is stricter than isEnabled, which reflects only availability. Selectability also depends on the
 * method id, and for one-time cards on an active provider or on saved cards.
 */
package com.velvaren.syvazo.payment.method.view.entity

import com.velvaren.syvazo.common.chooser.ChooserItemViewEntity
import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.SelectableChooserData
import com.velvaren.syvazo.domain.payment.method.VelvarenPocketPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OneTimeCreditCardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.domain.payment.method.VirtualAccountPaymentMethod

class PaymentMethodAvailabilityViewEntity(val availability: PaymentMethodAvailability) : ChooserItemViewEntity {
    /**
     * This is built eagerly while the object is constructed, so priceLabel and isSelectableMethod
     * run once, and a failed check in hasOneTimeCardOptions throws from the constructor.
     */
    override val chooserData: SelectableChooserData =
        SelectableChooserData(
            chooserTitle = Label.from(availability.paymentMethod.name),
            chooserPrice = priceLabel(),
            isEnabled = isSelectableMethod(),
        )

    override fun isEnabled(): Boolean = availability.isAvailable

    private fun priceLabel(): Label? {
        val method = availability.paymentMethod
        return when {
            // Available virtual account and Velvaren Pocket methods show their balance instead of a
            // price. Anything else shows its price, or no label when the price is null.
            isEnabled() && method is VirtualAccountPaymentMethod -> method.amount.toPriceLabel()
            isEnabled() && method is VelvarenPocketPaymentMethod -> method.amount.toPriceLabel()
            else -> method.price?.toPriceLabel()
        }
    }

    private fun isSelectableMethod(): Boolean {
        if (!availability.isAvailable) return false
        // The when is used as an expression without an else branch, so the compiler makes every id
        // appear here and each new id must be sorted into selectable or not.
        val isSelectableMethod = when (availability.paymentMethod.id) {
            PaymentMethodId.BANK_TRANSFER,
            PaymentMethodId.ONE_CLICK_PAYMENT_CARD,
            PaymentMethodId.ECARD,
            PaymentMethodId.DGC,
            PaymentMethodId.GIFT_CARD,
            -> true

            PaymentMethodId.ON_DELIVERY,
            PaymentMethodId.BLIK,
            PaymentMethodId.MASTER_PASS,
            PaymentMethodId.VIRTUAL_ACCOUNT,
            PaymentMethodId.VELVAREN_POCKET,
            PaymentMethodId.P24NOW,
            PaymentMethodId.P24NOW_ZERO,
            PaymentMethodId.TRADITIONAL_BANK_TRANSFER,
            PaymentMethodId.SANTANDER_CREDIT,
            PaymentMethodId.SANTANDER_CREDIT_ZERO,
            PaymentMethodId.P24LOAN,
            PaymentMethodId.P24LOAN_ZERO,
            PaymentMethodId.PAYPO,
            PaymentMethodId.LOAN_ZERO,
            PaymentMethodId.VISA_MOBILE,
            PaymentMethodId.GPAY,
            -> false

            PaymentMethodId.ONE_TIME_PAYMENT_CARD -> hasOneTimeCardOptions()
        }
        return isSelectableMethod
    }

    private fun hasOneTimeCardOptions(): Boolean {
        // An active provider makes the one-time card selectable outright, and a missing provider
        // counts as inactive.
        val flag = availability.paymentMethod.provider?.isActive == true
        return when (flag) {
            true -> true
            false -> {
                val method = availability.paymentMethod
                // Without an active provider, the ONE_TIME_PAYMENT_CARD id must come with a
                // OneTimeCreditCardPaymentMethod, or the check throws IllegalStateException. It is
                // then selectable only with at least one saved card.
                check(method is OneTimeCreditCardPaymentMethod)
                method.userPaymentCards.isNotEmpty()
            }
        }
    }
}
