/*
 * Holds the display data for one removal choice, pairing the option with its selection state and
 * label, and giving that option back on click.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState

/**
 * Both the option and the callback are stored, so the caller does not need to capture the option
 * in the lambda.
 */
@Immutable
data class RemoveFromCartItemUiState(
    val option: RemoveFromCartOption,
    val state: SingleChoiceUiState,
    val text: String,
    val onClick: (RemoveFromCartOption) -> Unit
)
