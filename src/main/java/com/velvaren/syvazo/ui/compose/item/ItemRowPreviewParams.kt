/*
 * Bundles a row preview's enabled flag and composable slots; leading and trailing slots default to
 * empty icons.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Composable

data class ItemRowPreviewParams(
    val enabled: Boolean = true,
    val leadingContent: @Composable () -> Unit = { Assets.Platform.emptyIcon() },
    val content: @Composable () -> Unit,
    val trailingContent: @Composable () -> Unit = { Assets.Common.emptyIcon() },
)
