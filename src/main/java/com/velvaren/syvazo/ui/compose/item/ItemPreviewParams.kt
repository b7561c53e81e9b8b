/*
 * Holds the four composable slots PreviewLambda passes to ItemPreview; a null hiddenContent omits
 * that slot.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.runtime.Composable

data class ItemPreviewParams(
    val dynamicContent: @Composable () -> Unit,
    val assetGroup: @Composable () -> Unit,
    val hiddenContent: @Composable (() -> Unit)?,
    val buttonFlex: @Composable () -> Unit,
)
