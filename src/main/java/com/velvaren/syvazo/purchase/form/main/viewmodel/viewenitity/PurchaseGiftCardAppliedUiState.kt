/*
 * Describes one applied gift card with its identifier and display labels for number, usage and an
 * optional addendum, and builds the adapter item for it.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormGiftCardAppliedItem

@Immutable
data class PurchaseGiftCardAppliedUiState(
    val cardIdentifier: GiftCardNumber,
    val cardNumber: Label,
    val cardUsage: Label,
    val addendum: Label?
) {

    fun toItem(onRemoveClick: (GiftCardNumber) -> Unit): PurchaseFormGiftCardAppliedItem {
        return PurchaseFormGiftCardAppliedItem(
            uiState = this,
            onRemoveClick = onRemoveClick
        )
    }
}
