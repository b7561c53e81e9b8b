/*
 * Composable lookup of the brand slider logo's content description string, usable only during
 * composition.
 */
package com.velvaren.syvazo.ui.compose.brandslider

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.ui.compose.R

object BrandSliderResources {
  object Texts {
    @Composable
    fun logoContentDescription(): String {
      return stringResource(R.string.u)
    }
  }
}
