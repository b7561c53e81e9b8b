/*
 * Supplies sample AvailableFundsDetailsUiState values to Compose previews: one with no expiration
 * breakdown and one with it.
 */
package com.velvaren.syvazo.feature.account.compose.funds

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import java.math.BigDecimal

internal class AvailableFundsDetailsPreview : PreviewParameterProvider<AvailableFundsDetailsUiState> {

    /**
     * The sequence order is the order the preview variants are produced: without expiration first,
     * then with it.
     */
    override val values = sequenceOf(defaultState(), stateWithExpiration())

    private fun defaultState() = AvailableFundsDetailsUiState(
        totalFunds = MarkupTextUiState.fromText(text = "1 025 zł"),
        expirationDetails = null
    )

    /**
     * Remaining 1011.05 plus expiring 13.95 equals the 1025 total, so the expiringFraction of
     * AvailableFundsExpirationUiState comes to about 0.0136.
     */
    private fun stateWithExpiration() = AvailableFundsDetailsUiState(
        totalFunds = MarkupTextUiState.fromText(text = "1 025 zł"),
        expirationDetails = AvailableFundsExpirationUiState(
            totalFunds = Money(BigDecimal.valueOf(1025)),
            remainingFunds = Money(BigDecimal("1011.05")),
            expiringFunds = Money(BigDecimal("13.95")),
            expiringFundsMessage = "13,95 zł wygasa 31 grudnia".toLabel()
        )
    )
}
