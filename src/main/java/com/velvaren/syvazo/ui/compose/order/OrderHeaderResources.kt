/*
 * Wraps the copy icon and its content description in named @Composable accessors, so callers never
 * use the raw resource ids.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.ui.compose.R

/**
 * Resources for the OrderHeader component.
 */
internal object OrderHeaderResources {
    object Painters {
        /**
         * Must run inside composition, because vectorResource reads the current resources.
         */
        @Composable
        fun copy() = ImageVector.vectorResource(R.drawable.x)
    }

    object Texts {
        @Composable
        fun copyContentDescription() = stringResource(R.string.I)
    }
}
