/*
 * Carries the display state and click callbacks for a BLIK payment summary and reports its own
 * validity to the shared summary payment base. As a data class, its lambda fields take part in
 * equals, so copies built with different lambda objects compare unequal.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias

data class PurchaseSummaryBlikPaymentViewEntity(
    val paymentMethodTitle: Label,
    val paymentMethodAsset: Image?,
    val supplementPaymentMethodHeader: Label?,
    val supplementPaymentMethodTitle: Label?,
    val supplementPaymentMethodAsset: Image?,
    val supplementPaymentMethodSubtitle: Label?,
    val paymentErrorMessageLabel: Label?,
    val isOneClickBlikAvailable: Boolean,
    val isP24Operator: Boolean,
    var isOneClickBlikClicked: (Boolean) -> Unit,
    val isInitialLoading: Boolean,
    val oneClickBlikInstructionClicked: () -> Unit,
    val isVelvarenMerchantOnly: Boolean,
    val blikAliases: List<BlikAlternativeAlias>?,
    val changeBlikAliasButtonClicked: (BlikAlternativeAlias) -> Unit,
    val chosenBlikAlias: Label?,
    val nextStepWithCodeDescription: Label?,
    val nextStepNoCodeDescription: Label,
) : BasePurchaseSummaryPaymentViewEntity() {
    /**
     * Computed once at construction, which is consistent because the title it reads is a val.
     */
    val hasSupplementPaymentMethodTitle: Boolean = supplementPaymentMethodTitle != null

    /**
     * True only while no error label is set, so any error message marks the entity invalid.
     */
    override fun isValid(): Boolean = paymentErrorMessageLabel == null
}
