/*
 * Helpers that replace the value of a SearchStoreUiState flow with a given state. updateEnabled
 * changes only the enabled flag and leaves the other states as they are.
 */
package com.velvaren.syvazo.search.product.result.viewentity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Only Set gets a copy with the new flag; Unset, Loading and Error come back unchanged.
 */
internal fun SearchStoreUiState.withEnabled(isEnabled: Boolean): SearchStoreUiState {
    return when (this) {
        is SearchStoreUiState.Set -> copy(isEnabled = isEnabled)
        else -> this
    }
}

internal fun MutableStateFlow<SearchStoreUiState>.setError() {
    value = SearchStoreUiState.Error
}

internal fun MutableStateFlow<SearchStoreUiState>.setLoading() {
    value = SearchStoreUiState.Loading
}

internal fun MutableStateFlow<SearchStoreUiState>.setSet(
    storeName: String, isEnabled: Boolean
) {
    value = SearchStoreUiState.Set(storeName, isEnabled)
}

internal fun MutableStateFlow<SearchStoreUiState>.setUnset() {
    value = SearchStoreUiState.Unset
}

internal fun MutableStateFlow<SearchStoreUiState>.updateEnabled(isEnabled: Boolean) {
    // update retries against the current value, so a concurrent state change is not overwritten.
    update { oldState -> oldState.withEnabled(isEnabled) }
}
