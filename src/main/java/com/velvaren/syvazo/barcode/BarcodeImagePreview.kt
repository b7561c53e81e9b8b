/*
 * Supplies preview states for the barcode composables: three variants of one sample code, emitted
 * in the order EAN-13, QR, Code 128.
 */
package com.velvaren.syvazo.barcode

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.CodeType

internal class BarcodeImagePreview : PreviewParameterProvider<BarcodeCardUiState> {
    override val values: Sequence<BarcodeCardUiState> = sequenceOf(
        ean13State(),
        qrState(),
        code128State(),
    )

    /**
     * Shared base state. Each variant copies it and overrides only width, height and codeType, so
     * every preview renders the same digits.
     */
    fun sampleState(): BarcodeCardUiState = BarcodeCardUiState(
        code = "5901234123457",
        displayCode = "5901 2341 2345 7",
    )

    fun code128State(): BarcodeCardUiState =
        sampleState().copy(width = 500, height = 150, codeType = CodeType.CODE_128)

    fun ean13State(): BarcodeCardUiState =
        sampleState().copy(width = 300, height = 90, codeType = CodeType.EAN_13)

    fun qrState(): BarcodeCardUiState =
        sampleState().copy(width = 400, height = 400, codeType = CodeType.QR)

    companion object
}
