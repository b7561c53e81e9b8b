/*
 * Holds one fixed composable lambda that draws a standard tile 160 dp wide from the first sample
 * item, with a click handler that does nothing.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.card.grid.preview.createPreviewItems

/**
 * Composable lambdas kept as singletons for CardGridStandardTile.
 */
internal object ComposableSingletonsCardGridStandardTileKt {
    /**
     * The height is not set, so the tile's own content decides it.
     */
    @JvmField
    val standardTile: @Composable () -> Unit =
        {
            CardGridStandardTile(
                modifier = Modifier.width(160.dp),
                item = createPreviewItems(1).first(),
                onClick = {})
        }
}
