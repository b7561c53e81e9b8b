/*
 * Wraps the shared Chip and passes modifier, text, badge counter and click handler through
 * unchanged.
 */
package com.velvaren.syvazo.feature.filters.shortcut.components

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.chip.Chip

@Composable
internal fun FilterShortcutChip(
    @SuppressLint("ComposeModifierMissing") modifier: Modifier = Modifier,
    text: String,
    badgeCounter: String?,
    onClick: () -> Unit,
) {
    Chip(
        modifier = modifier,
        text = text,
        badgeCounter = badgeCounter,
        onClick = onClick,
    )
}
