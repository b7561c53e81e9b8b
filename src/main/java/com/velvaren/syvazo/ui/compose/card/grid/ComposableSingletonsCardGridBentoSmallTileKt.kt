/*
 * Holds one fixed composable lambda that draws a small bento tile 160 dp wide from sample data,
 * with a click handler that does nothing.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.card.grid.preview.createPreviewItems

/**
 * Composable lambdas kept as singletons for CardGridBentoSmallTile.
 */
internal object ComposableSingletonsCardGridBentoSmallTileKt {
    /**
     * Only the width is fixed here, so the tile's own content decides its height.
     */
    @JvmField
    val bentoSmallTile: @Composable () -> Unit =
        {
            CardGridBentoSmallTile(
                modifier = Modifier.width(160.dp),
                item = createPreviewItems(1).first(),
                onClick = {})
        }
}
