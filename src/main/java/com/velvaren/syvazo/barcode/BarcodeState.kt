/*
 * Models barcode loading. Loaded carries the card UI state, while Loading and Error are singletons
 * with no payload.
 */
package com.velvaren.syvazo.barcode

import androidx.compose.runtime.Immutable

@Immutable
sealed interface BarcodeState {
    data class Loaded(val uiState: BarcodeCardUiState) : BarcodeState
    object Loading : BarcodeState
    object Error : BarcodeState
}
