/*
 * Holds fixed slider item sizes and the key format for initial shortcuts.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter.state

import androidx.compose.ui.unit.dp

internal object FilterShortcutsDefaults {
    val itemHeight = 48.dp
    val itemSpacing = 8.dp

    fun initialShortcutKey(id: String): String = "initial_shortcut_$id"
}
