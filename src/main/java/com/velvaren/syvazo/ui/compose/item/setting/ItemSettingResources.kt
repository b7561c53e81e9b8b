/*
 * Gives composable access to the icons the setting item needs. Its single accessor, arrowRight,
 * loads a vector drawable from the common module's resources for the preview button.
 */
package com.velvaren.syvazo.ui.compose.item.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.velvaren.syvazo.common.R

internal class ItemSettingResources {
    internal object Painters {
        @Composable
        fun arrowRight(): ImageVector {
            return ImageVector.vectorResource(R.drawable.ic_arrow_right)
        }
    }
}
