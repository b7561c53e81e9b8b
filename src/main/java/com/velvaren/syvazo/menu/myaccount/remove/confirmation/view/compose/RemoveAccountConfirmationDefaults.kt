/*
 * Fixed dp sizes for padding, inset, stroke width and spacing on the confirmation screen.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose

import androidx.compose.ui.unit.dp

internal object RemoveAccountConfirmationDefaults {

  val padding = 16.dp

  val inset = 8.dp

  val strokeWidth = 2.dp

  val spacing = 8.dp
}
