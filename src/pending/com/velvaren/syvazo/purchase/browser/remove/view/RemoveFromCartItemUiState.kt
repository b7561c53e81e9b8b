package com.velvaren.syvazo.purchase.browser.remove.view

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.purchase.browser.remove.model.RemoveFromCartOption
import com.velvaren.syvazo.ui.compose.choice.SingleChoiceUiState

@Immutable
data class RemoveFromCartItemUiState(
    val option: RemoveFromCartOption,
    val state: SingleChoiceUiState,
)
