/*
 * Groups composable lookups of order-list string and vector resources; each lookup is @Composable,
 * so it can only be called during composition.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.ui.compose.R

object OrderListResources {
    object Texts {
        /**
         * Fills the overflow string's placeholder with count; for example, a count of 4 is passed
         * as its single format argument.
         */
        @Composable
        fun assetGroupOverflow(count: Int): String = stringResource(
            id = R.string.order_asset_group_overflow,
            formatArgs = arrayOf(count),
        )
    }

    object Painters {
        @Composable
        fun arrowRight(): ImageVector = ImageVector.vectorResource(
            id = R.drawable.ic_arrow_right,
        )
    }
}
