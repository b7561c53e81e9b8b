/*
 * Renders the benefit list as a centred column with one full-width row per item, spaced by the
 * section default, and passes a tap to the caller only when that benefit has a destination. A
 * preview renders the view with states from a parameter provider and ignores clicks.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.domain.destination.Destination

@Composable
internal fun BenefitsView(
    modifier: Modifier = Modifier,
    state: BenefitsUiState,
    onBenefitClick: (Destination) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(BenefitsSectionDefaults.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Items appear in list order, and an empty list leaves an empty column.
        state.items.forEach { benefitUiState ->
            BenefitView(
                modifier = Modifier.fillMaxWidth(),
                state = benefitUiState,
                onClick = {
                    // Benefits without a destination are not clickable targets
                    if (benefitUiState.destination != null) {
                        // Each row's lambda captures its own benefit, so a tap reports that row's
                        // destination and never another's.
                        onBenefitClick(benefitUiState.destination)
                    }
                }
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun Preview(
    @PreviewParameter(PreviewParameterProvider::class)
    state: BenefitsUiState
) {
    BenefitsView(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onBenefitClick = {}
    )
}
