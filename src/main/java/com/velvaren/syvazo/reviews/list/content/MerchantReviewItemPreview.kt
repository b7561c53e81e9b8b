/*
 * Shows a merchant review row in the IDE preview.
 */
package com.velvaren.syvazo.reviews.list.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.reviews.list.content.state.MerchantReviewUiState

@Preview
@Composable
private fun Preview(state: MerchantReviewUiState) {
    MerchantReviewItem(state = state, onClick = ::emptyCallback)
}

/**
 * The do-nothing handler means taps in the preview have no effect.
 */
private fun emptyCallback() {}
