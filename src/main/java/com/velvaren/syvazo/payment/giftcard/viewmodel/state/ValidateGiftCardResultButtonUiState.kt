/*
 * Describes one action button on the gift card result view: its label, visual state, button type
 * and the handler run on click.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.ui.compose.button.ButtonUiState

@Immutable
data class ValidateGiftCardResultButtonUiState(
    val text: String,
    val state: ButtonUiState,
    val type: VelvarenButtonType,
    val onClick: () -> Unit,
)
