/*
 * Holds one shared 4 dp spacing value for the filters UI.
 */
package com.velvaren.syvazo.feature.filters.main.values

import androidx.compose.ui.unit.dp

internal object FiltersDefaults {
  val spacing = 4.dp
}
