/*
 * Holds display data for one benefit's details, converting the optional background colour once
 * into an ARGB value.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.barcode.BarcodeCardUiState
import com.velvaren.syvazo.common.extension.toArgb
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.ui.compose.instruction.state.InstructionUiState

@Immutable
data class BenefitUiState(
    val headerTitle: Label,
    val logoUrl: ImageUrl,
    val description: Label,
    val backgroundColor: Int?,
    val barcode: BarcodeCardUiState?,
    val textCodeNumber: String,
    val validityPeriod: Label,
    val instruction: InstructionUiState,
) {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and copy; it is
     * null whenever backgroundColor is null.
     */
    val argbColor = backgroundColor?.toArgb()
}
