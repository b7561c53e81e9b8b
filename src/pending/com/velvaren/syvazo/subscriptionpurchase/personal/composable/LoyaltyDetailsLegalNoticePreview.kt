/*
 * Preview that draws LoyaltyDetailsLegalNotice at full width, taking its ReadMoreUiState from
 * StateProvider through the PreviewParameter annotation.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.compose.readmore.ReadMoreUiState
import com.velvaren.syvazo.ui.compose.tooling.StateProvider

@Preview
@Composable
private fun Preview(
    @PreviewParameter(
        provider = StateProvider::class
    ) stateProvider: StateProvider<ReadMoreUiState>
) {
    // The parameter is the provider object itself, and its state() call supplies the state that is
    // shown.
    LoyaltyDetailsLegalNotice(
        modifier = Modifier.fillMaxWidth(),
        state = stateProvider.state()
    )
}
