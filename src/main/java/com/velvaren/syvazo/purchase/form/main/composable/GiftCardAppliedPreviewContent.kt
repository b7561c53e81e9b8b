/*
 * Renders GiftCardApplied at full width for a fixed state, with a remove handler that does
 * nothing.
 */
package com.velvaren.syvazo.purchase.form.main.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAppliedUiState

private class GiftCardAppliedPreviewContent(private val state: PurchaseGiftCardAppliedUiState) {

    @Composable
    fun Content() {
        GiftCardApplied(modifier = Modifier.fillMaxWidth(), state = state, onRemoveClick = Companion::onRemoveNoOp)
    }

    companion object {
        /**
         * This matches the (GiftCardNumber) -> Unit type that onRemoveClick expects, so it can be
         * passed as a function reference; it ignores the number it receives.
         */
        private fun onRemoveNoOp(number: GiftCardNumber){ /* Method intentionally empty */ }
    }
}
