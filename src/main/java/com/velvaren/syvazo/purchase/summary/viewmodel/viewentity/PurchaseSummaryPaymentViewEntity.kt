/*
 * Payment section for a non-BLIK summary. The primary method's view entity is built eagerly at
 * construction. Construction therefore throws `IllegalArgumentException` when the config has no
 * chosen method, or when the factory returns null for it. Validity depends only on the primary
 * method's error message.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodFactory
import com.velvaren.syvazo.common.payment.ChosenPaymentMethodViewEntity
import com.velvaren.syvazo.domain.payment.PaymentConfig

data class PurchaseSummaryPaymentViewEntity(
    val paymentConfig: PaymentConfig,
    val supplementPaymentConfig: PaymentConfig?,
    val supplementPaymentMethodHeader: Label?,
    val nextStepDescription: Label?
) : BasePurchaseSummaryPaymentViewEntity() {

    /**
     * The config's payment error, if any, is passed to the factory as a label so that it ends up
     * in `errorMessage`, which `isValid` reads.
     */
    val primaryMethodViewEntity: ChosenPaymentMethodViewEntity =
        requireNotNull(
            ChosenPaymentMethodFactory
                .create(
                    requireNotNull(paymentConfig.chosenPaymentMethod) {
                        "Field `paymentConfig.currentMethod` cannot be null."
                    },
                    paymentConfig.paymentError?.errorMessage?.let { Label.of(it) }
                ),
        ) { "Field `paymentConfig.currentMethod` cannot be null." }

    /**
     * The supplement entity gets no error label, so its state never affects `isValid`; it is null
     * when there is no supplement config or no chosen supplement method.
     */
    val supplementMethodViewEntity: ChosenPaymentMethodViewEntity? =
        supplementPaymentConfig?.chosenPaymentMethod?.let {
            ChosenPaymentMethodFactory
                .create(it, null)
        }

    override fun isValid(): Boolean {
        return primaryMethodViewEntity.errorMessage == null
    }

    companion object
}
