/*
 * Models the three screen states: loading, an error placeholder, or loaded popular categories with
 * the rest split into two columns.
 */
package com.velvaren.syvazo.payment.giftcard.viewmodel.error

import com.velvaren.syvazo.ui.compose.placeholder.PlaceholderUiState

sealed interface GiftCardCategoriesInfoUiState {
    data object Loading : GiftCardCategoriesInfoUiState
    data class Error(val state: PlaceholderUiState) : GiftCardCategoriesInfoUiState
    data class Loaded(
        val popularCategories: List<String> = emptyList(),
        val otherCategories: OtherCategories = OtherCategories.empty()
    ) : GiftCardCategoriesInfoUiState
}
