/*
 * Renders the top-level BenefitsSection for each state from BenefitsSectionPreview. This way, the
 * skeleton and the loaded layout both pass through the same state switch, and every click callback
 * does nothing.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview
@Composable
private fun Preview(
    @PreviewParameter(BenefitsSectionPreview::class) state: BenefitsSectionUiState,
) {
    BenefitsSection(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onHeaderMoreClick = { /* Ignore in Preview */ },
        onShowAllClick = { /* Ignore in Preview */ },
        onBenefitClick = { /* Ignore in Preview */ },
    )
}
