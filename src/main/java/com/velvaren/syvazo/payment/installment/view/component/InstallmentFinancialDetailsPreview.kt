/*
 * Supplies sample financial-detail rows for previews: each helper builds one fixed header and
 * value pair, and values chains all seven in display order, so a preview using this provider
 * renders each row once.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentFinancialDetailsPreview : PreviewParameterProvider<InstallmentFinancialDetailUiState> {


    /**
     * The helpers are public, so another preview can take a single row without going through
     * values.
     */
    fun totalCreditAmountDetail() = InstallmentFinancialDetailUiState(
        header = MarkupTextUiState.fromText("Całkowita kwota kredytu"),
        value = MarkupTextUiState.fromText("230,76 zł")
    )

    fun totalPayableDetail() = InstallmentFinancialDetailUiState(
        header = MarkupTextUiState.fromText("Całkowita kwota do zapłaty"),
        value = MarkupTextUiState.fromText("230,76 zł")
    )

    fun totalCreditCostDetail() = InstallmentFinancialDetailUiState(
        header = MarkupTextUiState.fromText("Całkowity koszt kredytu"),
        value = MarkupTextUiState.fromText("230,76 zł")
    )

    fun commissionDetail() = InstallmentFinancialDetailUiState(
        header = MarkupTextUiState.fromText("Prowizja"),
        value = MarkupTextUiState.fromText("0 zł")
    )

    /**
     * Values are ready-formatted strings and nothing here formats numbers, so these samples only
     * exercise layout.
     */
    fun fixedRateDetail() = InstallmentFinancialDetailUiState(
        header = MarkupTextUiState.fromText("Stopa oprocentowania stała"),
        value = MarkupTextUiState.fromText("0%")
    )

    fun interestDetail() = InstallmentFinancialDetailUiState(
        header = MarkupTextUiState.fromText("Odsetki"),
        value = MarkupTextUiState.fromText("0,00 zł")
    )

    fun aprcDetail() = InstallmentFinancialDetailUiState(
        header = MarkupTextUiState.fromText("RRSO"),
        value = MarkupTextUiState.fromText("0%")
    )

    /**
     * A getter rather than a stored sequence, so each read calls the helpers again and yields
     * fresh instances; reordering the sequenceOf arguments reorders the previews.
     */
    override val values: Sequence<InstallmentFinancialDetailUiState>
        get() = sequenceOf(
            totalCreditAmountDetail(),
            totalPayableDetail(),
            totalCreditCostDetail(),
            commissionDetail(),
            fixedRateDetail(),
            interestDetail(),
            aprcDetail()
        )
}
