/*
 * Fixed dimensions shared by the settings toolbar's bar, buttons and icons.
 */
package com.velvaren.syvazo.menu.settings.compose.toolbar

import androidx.compose.ui.unit.dp

internal object SettingsToolbarDefaults {
    val height = 56.dp
    val minHeight = 56.dp
    val iconSize = 24.dp
}
