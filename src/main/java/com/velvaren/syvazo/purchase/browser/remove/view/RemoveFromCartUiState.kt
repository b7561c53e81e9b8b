package com.velvaren.syvazo.purchase.browser.remove.view

import androidx.compose.runtime.Immutable

/** The removal options the remove-from-cart sheet offers, in the order shown. */
@Immutable
data class RemoveFromCartUiState(
    val items: List<RemoveFromCartItemUiState>,
)
