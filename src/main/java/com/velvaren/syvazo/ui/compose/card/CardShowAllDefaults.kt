/*
 * Fixed row height, spacing sizes and the arrow painter used by the "show all" card.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.R

internal object CardShowAllDefaults {

    internal val rowHeight: Dp = 56.dp

    object Painters {

        /**
         * painterResource reads resources from the composition, so this can only be called from
         * composable code.
         */
        @Composable
        fun arrowIcon(): Painter {
            return painterResource(R.drawable.ic_arrow_up)
        }
    }

    /**
     * In size order the spacings run tiny 8, compact 10, mediumSmall 14, small 16 and medium 24,
     * which differs from their order here.
     */
    internal val tinySpacing: Dp = 8.dp
    internal val smallSpacing: Dp = 16.dp
    internal val mediumSpacing: Dp = 24.dp
    internal val compactSpacing: Dp = 10.dp
    internal val mediumSmallSpacing: Dp = 14.dp
}
