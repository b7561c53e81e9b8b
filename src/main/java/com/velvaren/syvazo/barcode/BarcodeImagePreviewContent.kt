/*
 * Renders BarcodeImage from state, which must be assigned before content() runs.
 */
package com.velvaren.syvazo.barcode

import androidx.compose.runtime.Composable

internal class BarcodeImagePreviewContent {
    lateinit var state: BarcodeCardUiState

    @Composable
    fun content() {
        BarcodeImage(state = state)
    }
}
