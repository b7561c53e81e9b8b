/*
 * Pairs one remove-from-cart option with its single-choice display state, so each option renders
 * as one checkable entry.
 */
package com.velvaren.syvazo.purchase.browser.remove.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceUiState

@Immutable
data class RemoveFromCartItemUiState(
    val option: RemoveFromCartOption,
    val state: SingleChoiceUiState,
)
