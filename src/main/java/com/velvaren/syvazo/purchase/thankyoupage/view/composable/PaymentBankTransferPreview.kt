/*
 * Supplies preview data for PaymentBankTransfer: one BankTransferInfoUiState built from four
 * sample cells and a copy callback that does nothing. Each cell pairs a fixed label with a sample
 * value. The preview tooling renders one preview per element of values, so this yields exactly one
 * preview.
 */
package com.velvaren.syvazo.purchase.thankyoupage.view.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoCellUiState
import com.velvaren.syvazo.ui.components.banktransferinfo.BankTransferInfoUiState

class PaymentBankTransferPreview : PreviewParameterProvider<BankTransferInfoUiState> {
    /**
     * The cells are passed by position, so their order must follow the parameter order of the
     * BankTransferInfoUiState constructor; the last argument is the copy callback.
     */
    private val previewState = BankTransferInfoUiState(
        BankTransferInfoCellUiState(label = Label.fromString("Odbiorca"), value = "Example Company S.A."),
        BankTransferInfoCellUiState(
            label = Label.fromString("Nr rachunku"),
            value = "01 1122 0069 4200 0666 0000 1119"
        ),
        BankTransferInfoCellUiState(label = Label.fromString("Kwota"), value = "259,99 zł"),
        BankTransferInfoCellUiState(label = Label.fromString("Tytuł przelewu"), value = "Zamówienie 123456"),
        { onPreviewTextClick(it) },
    )

    override val values: Sequence<BankTransferInfoUiState> = sequenceOf(previewState)

    /**
     * Tapping a copy button in the preview reaches this function and has no effect.
     */
    private fun onPreviewTextClick(it: String) {
        // no-op
    }
}
