/*
 * Composable lookups of the header's info icon and strings, grouped by resource kind. Each
 * function must run during composition because painterResource and stringResource are composable.
 */
package com.velvaren.syvazo.ui.compose.box.values

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R

object BoxResources {
  object Painters {
    @Composable
    fun info(): Painter {
      return painterResource(R.drawable.z)
    }
  }

  object Texts {
    @Composable
    fun infoContentDescription(): String {
      return stringResource(R.string.A)
    }

    @Composable
    fun moreAction(): String {
      return stringResource(R.string.t)
    }
  }
}
