/*
 * Holds fixed dp values for the card grid's spacing, padding and heights as read-only properties
 * of one shared object.
 */
package com.velvaren.syvazo.ui.compose.card.grid.values

import androidx.compose.ui.unit.dp

/**
 * Dimensions used by the card grid.
 */
object CardGridDefaults {

  val horizontalSpacing = 8.dp

  val verticalSpacing = 8.dp

  val smallSpacing = 4.dp

  val standardHeight = 90.dp

  val smallHeight = 80.dp

  val compactHeight = 74.dp

  val horizontalPadding = 16.dp

  val verticalPadding = 16.dp

  val bentoLargeHeight = 166.dp

  val bentoSmallHeight = 156.dp

  val showAllHeight = 52.dp
}
