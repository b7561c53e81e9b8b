/*
 * Holds the composable slots for a navigation item: an optional painter producer, dynamic content
 * and a button.
 */
package com.velvaren.syvazo.ui.compose.item.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

data class ItemNavigationParams(
  val asset: @Composable (() -> Painter)? = null,
  val dynamicContent: @Composable () -> Unit,
  val buttonFlex: @Composable () -> Unit
)
