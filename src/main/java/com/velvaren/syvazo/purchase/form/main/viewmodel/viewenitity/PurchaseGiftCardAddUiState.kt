/*
 * Holds the text for the gift-card add row and turns it into an adapter item with a click handler.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormGiftCardAddItem

@Immutable
data class PurchaseGiftCardAddUiState(
    val text: String
) {

    fun toItem(
        onAddClick: () -> Unit
    ): PurchaseFormGiftCardAddItem {
        return PurchaseFormGiftCardAddItem(
            uiState = this,
            onAddClick = onAddClick
        )
    }
}
