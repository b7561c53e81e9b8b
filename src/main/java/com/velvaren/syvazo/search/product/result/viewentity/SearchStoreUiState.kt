/*
 * Models the store part of search results as one of four states, and only Set carries a store name
 * and an enabled flag.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import androidx.compose.runtime.Immutable

sealed interface SearchStoreUiState {

    @Immutable
    data object Unset : SearchStoreUiState

    @Immutable
    data object Loading : SearchStoreUiState

    @Immutable
    data class Set(
        val storeName: String,
        val isEnabled: Boolean
    ) : SearchStoreUiState

    @Immutable
    data object Error : SearchStoreUiState
}
