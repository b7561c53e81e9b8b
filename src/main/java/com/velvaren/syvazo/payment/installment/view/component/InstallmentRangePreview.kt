/*
 * Gives preview tooling a single sample row. The quantity is "1", and the amount comes from
 * parsing a currency string as markup.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState

internal class InstallmentRangePreview : PreviewParameterProvider<InstallmentRangeUiState> {

    /**
     * The getter builds a new sample state each time values is read.
     */
    override val values: Sequence<InstallmentRangeUiState>
        get() = sequenceOf(createSampleState())

    private fun createSampleState(): InstallmentRangeUiState {
        val quantityState = TextFieldUiState(
            value = "1"
        )

        // run makes the literal the receiver, which is then handed to fromMarkup.
        val amountState = "321,65 zł".run {
            MarkupTextUiState.fromMarkup(this)
        }

        // The amount is fixed text and is not derived from the quantity, so changing one does not
        // change the other.
        return InstallmentRangeUiState(
            quantity = quantityState,
            amount = amountState
        )
    }

    companion object
}
