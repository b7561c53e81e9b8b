/*
 * Holds two fixed composable lambdas that draw the card grid skeleton at full width, one for the
 * standard layout and one for the bento layout.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridLayout

/**
 * Composable lambdas kept as singletons for the card grid skeleton.
 */
internal object ComposableSingletonsCardGridSkeletonKt {
    /**
     * Differs from the bento lambda below only in the layout value it passes.
     */
    @JvmField
    val standardSkeleton: @Composable () -> Unit =
        {
            CardGridSkeleton(
                modifier = Modifier.fillMaxWidth(), layout = CardGridLayout.STANDARD)
        }

    @JvmField
    val bentoSkeleton: @Composable () -> Unit =
        {
            CardGridSkeleton(modifier = Modifier.fillMaxWidth(), layout = CardGridLayout.BENTO)
        }
}
