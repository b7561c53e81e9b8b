/*
 * Holds the purchase form's payment section state and wraps itself in the matching adapter item.
 * The chosen payment method entity is built once, when the instance is created, from the optional
 * payment config. The consent entity is built only on request, and each checkbox change is
 * forwarded to the caller's callback.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.consent.VelvarenConsentViewEntity
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodFactory
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodViewEntity
import com.velvaren.syvazo.domain.payment.PaymentConfig
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormPaymentItem
import com.velvaren.syvazo.ui.components.rationale.InfoRationaleViewEntity

data class PurchasePaymentViewEntity(
    val paymentConfig: PaymentConfig?,
    val recurringPaymentConsentSettings: RecurringPaymentConsentSettings,
    val isLocalValidationRequired: Boolean,
    val isSubscriptionInCart: Boolean,
    val paymentRationale: InfoRationaleViewEntity?
) {

    /**
     * This is null when there is no config or no chosen method; otherwise the factory receives the
     * method together with any payment error message wrapped in a Label.
     */
    val paymentMethodEntity: ChosenPaymentMethodViewEntity? =
        paymentConfig?.let { config ->
            config.chosenPaymentMethod?.let { ChosenPaymentMethodFactory.create(it, config.paymentError?.errorMessage?.let { message -> Label.of(message) }) }
        }

    fun toPaymentItem(): PurchaseFormPaymentItem =
        PurchaseFormPaymentItem(this)

    fun createConsentEntity(
        onChecked: (Boolean) -> Unit
    ): VelvarenConsentViewEntity? =
        recurringPaymentConsentSettings.consent?.let {
            VelvarenConsentViewEntity.create(it, 1) { isChecked -> onChecked(isChecked) }
        }

}
