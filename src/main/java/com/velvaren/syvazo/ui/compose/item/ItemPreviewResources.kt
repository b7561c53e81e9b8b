/*
 * Holds composable accessors for preview drawables; the nested Painters object loads the right
 * arrow vector from the common resource module.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.velvaren.syvazo.common.R

class ItemPreviewResources {
    object Painters {
        @Composable
        fun arrowRight(): ImageVector = ImageVector.vectorResource(R.drawable.ic_arrow_right)
    }
}
