/*
 * Renders BenefitsSectionLoaded once for each state that BenefitsSectionLoadedPreview yields, with
 * every click callback left empty.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Preview
@Composable
private fun Preview(
    @PreviewParameter(BenefitsSectionLoadedPreview::class)
    state: BenefitsSectionUiState.Loaded,
) {
    BenefitsSectionLoaded(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        state = state,
        onHeaderMoreClick = { /* Ignore in Preview */ },
        onShowAllClick = { /* Ignore in Preview */ },
        onBenefitClick = { /* Ignore in Preview */ },
    )
}
