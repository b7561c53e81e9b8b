/*
 * Groups the header's resource lookups: Painters resolves three vector drawables and Texts
 * resolves three strings. Each getter reads from the current composition, so results follow the
 * active configuration.
 */
package com.velvaren.syvazo.ui.compose.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.ui.compose.R

internal object HeaderResources {
    internal object Painters {
        /**
         * Callable only inside composition, because vectorResource and stringResource read the
         * composition's resources; non-composable code cannot use these getters.
         */
        @Composable
        fun getArrowLeft(): ImageVector = ImageVector.vectorResource(R.drawable.a)

        @Composable
        fun getClose(): ImageVector = ImageVector.vectorResource(R.drawable.r)

        @Composable
        fun getInfo(): ImageVector = ImageVector.vectorResource(R.drawable.g)
    }

    internal object Texts {
        @Composable
        fun getBackContentDescription(): String = stringResource(R.string.b)

        @Composable
        fun getCloseContentDescription(): String = stringResource(R.string.e)

        @Composable
        fun getInfoContentDescription(): String = stringResource(R.string.s)
    }
}
