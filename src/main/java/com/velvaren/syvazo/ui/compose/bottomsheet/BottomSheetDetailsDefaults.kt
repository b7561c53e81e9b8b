/*
 * Holds the dp sizes for spacing and padding used by the bottom sheet details layout.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import androidx.compose.ui.unit.dp

object BottomSheetDetailsDefaults {

  /**
   * Applied by the preview as padding around the whole content.
   */
  val contentPadding = 16.dp

  //Spacing & padding
  val tinySpacing = 4.dp
  val smallSpacing = 8.dp
  val mediumSpacing = 20.dp
  val wideSpacing = 16.dp
  val largeSpacing = 32.dp

  val edgePadding = 16.dp
  val textPadding = 16.dp
  val tinyGap = 4.dp
  val sectionPadding = 16.dp
  val iconGap = 4.dp
}
