/*
 * Describes one edit-cart row with drawable IDs for its icons, a Label for its text, and a click
 * handler that defaults to null when not supplied.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.actionitem

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.EditCartOption

@Immutable
data class EditCartItemUiState(
    val option: EditCartOption,
    val leadingIcon: Int,
    val trailingIcon: Int?,
    val text: Label,
    val onClick: (() -> Unit)? = null
)
