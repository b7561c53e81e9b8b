/*
 * Draws one labelled figure of the installment summary: a header line above its value, each as
 * full-width MarkupText styled from InstallmentTypography.FinancialDetail.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

@Composable
internal fun InstallmentFinancialDetail(
    modifier: Modifier = Modifier,
    header: MarkupTextUiState,
    value: MarkupTextUiState
) {
    Column(modifier = modifier) {
        // copy swaps in the header style, so any textStyle the caller set on header is dropped;
        // the same holds for value below.
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = header.copy(
                textStyle = InstallmentTypography.FinancialDetail.headerStyle()
            )
        )
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = value.copy(
                textStyle = InstallmentTypography.FinancialDetail.valueStyle()
            )
        )
    }
}

/**
 * Renders once for each state the provider yields, which gives seven previews.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(InstallmentFinancialDetailsPreview::class) state: InstallmentFinancialDetailUiState
) = InstallmentFinancialDetail(modifier = Modifier, header = state.header, value = state.value)
