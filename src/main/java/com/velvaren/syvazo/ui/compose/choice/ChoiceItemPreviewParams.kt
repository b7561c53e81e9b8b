/*
 * Holds the main and trailing composable slots that a choice item preview fills.
 */
package com.velvaren.syvazo.ui.compose.choice

import androidx.compose.runtime.Composable

data class ChoiceItemPreviewParams(
    val content: @Composable () -> Unit,
    val trailingContent: @Composable () -> Unit,
)
