package com.velvaren.syvazo.barcode

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.CodeType

/**
 * What a barcode card shows: the encoded code, its human-readable form, the code format, the
 * image size in dp and an optional quiet-zone margin passed on to the encoder.
 */
@Immutable
data class BarcodeCardUiState(
    val code: String,
    val displayCode: String,
    val codeType: CodeType = CodeType.EAN_13,
    val width: Int = 300,
    val height: Int = 90,
    val margin: Int? = null,
) {
    companion object {
        /** A card with no code yet. */
        fun empty(): BarcodeCardUiState = BarcodeCardUiState(code = "", displayCode = "")
    }
}
