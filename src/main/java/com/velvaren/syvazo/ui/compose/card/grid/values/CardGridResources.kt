package com.velvaren.syvazo.ui.compose.card.grid.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.ui.compose.R

/** Icons and texts used by the card grid. */
object CardGridResources {

  /** Icons of the card grid. */
  object Icons {
    /** Chevron pointing right. */
    @Composable
    fun chevronRight(): ImageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right)
  }

  /** Texts of the card grid. */
  object Texts {
    /** Label of the "Show all" action. */
    @Composable
    fun showAll(): String = stringResource(R.string.show_all)
  }
}
