/*
 * Holds the purchase form's supplement payment section, with its label, optional operator and
 * rationale, and wraps itself in the matching adapter item.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodFactory
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodViewEntity
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormSupplementPaymentItem
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity

data class PurchaseSupplementPaymentViewEntity(
    val label: Label,
    val supplementPaymentMethodConfig: PaymentConfig?,
    val isLocalValidationRequired: Boolean,
    val paymentOperator: PaymentOperator?,
    val isSubscriptionInCart: Boolean,
    val paymentRationale: InfoRationaleViewEntity?
) {

    /**
     * Computed once at construction: it is null if the config or its chosen method is missing,
     * otherwise it is the factory result, with any payment error message wrapped in a Label.
     */
    val paymentMethodEntity: ChosenPaymentMethodViewEntity? =
        supplementPaymentMethodConfig?.let { config ->
            config.chosenPaymentMethod?.let { ChosenPaymentMethodFactory.create(it, config.paymentError?.errorMessage?.let { message -> Label.of(message) }) }
        }

    fun toSupplementPaymentItem(): PurchaseFormSupplementPaymentItem =
        PurchaseFormSupplementPaymentItem(this)
}
