package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.compose.card.grid.preview.createPreviewItems
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridRowUiState

/**
 * Composable lambdas kept as singletons for the standard card grid row.
 */
internal object ComposableSingletonsCardGridStandardRowKt {
    /**
     * Three items fill one standard row. Item clicks are ignored.
     */
    @JvmField
    val standardRow: @Composable () -> Unit =
        {
            CardGridStandardRow(
                row = CardGridRowUiState.Standard(createPreviewItems(3)), onItemClick = {})
        }
}
