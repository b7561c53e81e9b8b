/*
 * Immutable snapshot of the client code screen: load status, barcode, description, featured cards
 * and whether the wallet button is shown.
 */
package com.velvaren.syvazo.browser.viewmodel.code

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.barcode.BarcodeCardUiState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.featured.FeaturedCardUiState

@Immutable
internal data class ClientCodeUiState(
    val codeStatus: CodeStatus,
    val barcode: BarcodeCardUiState,
    val description: Label,
    val cards: List<FeaturedCardUiState>,
    val showGoogleWalletButton: Boolean = false,
) {
    companion object {
        /**
         * Starting value with Content status, an empty barcode, an empty description, no cards and
         * the button hidden.
         */
        val initialState = ClientCodeUiState(
            codeStatus = CodeStatus.Content,
            barcode = BarcodeCardUiState.empty(),
            description = Label.empty(),
            cards = emptyList(),
            showGoogleWalletButton = false,
        )
    }
}
