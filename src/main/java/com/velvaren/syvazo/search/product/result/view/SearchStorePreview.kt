/*
 * Renders SearchStore once for each state that SearchStoreUiStatePreviewProvider supplies, on the
 * theme's screen background, so each loading, unset, set and error variant appears in the preview.
 */
package com.velvaren.syvazo.search.product.result.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.search.product.result.viewentity.SearchStoreUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Preview(showBackground = true)
@Composable
private fun SearchStorePreview(
    @PreviewParameter(SearchStoreUiStatePreviewProvider::class) state: SearchStoreUiState
) {
    Surface(color = VelvarenTheme.colors.screenBackground) {
        // All four callbacks are no-ops because the preview only draws the state.
        SearchStore(
            state = state,
            onToggleChanged = {},
            onChangeStoreClick = {},
            onUnsetClick = {},
            onRetryClick = {}
        )
    }
}
