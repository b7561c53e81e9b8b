/*
 * Groups the composable slots of an expandable item for previews; only buttonFlex receives the
 * current ItemExpandableUiState.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

data class ItemExpandablePreviewParams(
    val asset: @Composable () -> Painter,
    val dynamicContent: @Composable () -> Unit,
    val buttonFlex: @Composable (ItemExpandableUiState) -> Unit,
    val expandableContent: @Composable () -> Unit,
)
