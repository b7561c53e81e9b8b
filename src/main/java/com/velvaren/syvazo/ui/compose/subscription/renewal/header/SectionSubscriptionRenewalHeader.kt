/*
 * Draws the renewal section header as a single full-width row, with a tri-state checkbox on the
 * left and the shared section header content beside it. Everything it shows, and the click
 * callback, comes from one header state object. A preview renders it with sample states.
 */
package com.velvaren.syvazo.ui.compose.subscription.renewal.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.checkbox.BasicTriStateCheckbox
import com.velvaren.syvazo.ui.compose.subscription.header.SectionSubscriptionHeaderContent

@Composable
fun SectionSubscriptionRenewalHeader(
    modifier: Modifier = Modifier,
    state: SectionSubscriptionRenewalHeaderUiState
) {
    // The row fills the width, keeps a 16dp gap between the checkbox and the content, and centres
    // both vertically.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox shows the value in state.checkbox and passes its clicks to the state's
        // callback.
        BasicTriStateCheckbox(
            state = state.checkbox,
            onClick = state.onCheckboxClick
        )
        SectionSubscriptionHeaderContent(state = state.content)
    }
}

/**
 * The preview draws the header once for each state the provider gives.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SectionSubscriptionRenewalHeaderPreview::class) state: SectionSubscriptionRenewalHeaderUiState
) {
    SectionSubscriptionRenewalHeader(state = state)
}
