/*
 * Exposes the right-arrow vector icon from the common module's drawables, which must be loaded
 * inside composition, for the navigation item's button.
 */
package com.velvaren.syvazo.ui.compose.item.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.common.R

class ItemNavigationResources {
  object Painters {
    @Composable
    fun arrowRight() =
      ImageVector.vectorResource(id = R.drawable.ic_arrow_right)
  }
}
