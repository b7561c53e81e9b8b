/*
 * Holds one fixed composable lambda that draws a large bento tile at 160 by 156 dp from sample
 * data, with a click handler that does nothing.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.card.grid.preview.createPreviewItems

/**
 * Composable lambdas kept as singletons for CardGridBentoLargeTile.
 */
internal object ComposableSingletonsCardGridBentoLargeTileKt {
    /**
     * first() on the one-item sample list throws if that list is empty.
     */
    @JvmField
    val bentoLargeTile: @Composable () -> Unit =
        {
            CardGridBentoLargeTile(
                modifier = Modifier.width(160.dp).height(156.dp),
                item = createPreviewItems(1).first(),
                onClick = {})
        }
}
