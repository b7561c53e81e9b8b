/*
 * Bundles the optional inputs ChipPreview passes to Chip; each defaults to absent or empty
 * content.
 */
package com.velvaren.syvazo.ui.compose.chip

import androidx.compose.runtime.Composable

internal data class ChipPreviewParams(
    val text: String? = null,
    val badgeCounter: String? = null,
    val leadingContent: @Composable () -> Unit = {},
    val trailingContent: @Composable () -> Unit = {}
)
