/*
 * Shared dp spacing values for the automatic account removal Compose layouts.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose

import androidx.compose.ui.unit.dp

object AutomaticAccountRemovalDefaults {
    val spacingSmall = 8.dp
    val spacingLarge = 16.dp
}
