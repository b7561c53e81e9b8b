/*
 * Shows the preview chip on the themed background; label is lateinit, so assign it before
 * PreviewContent runs, or reading it throws.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal class HybridSearchHintChipPreviewContent {

    @Composable
    fun PreviewContent() {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            HybridSearchHintChipPreviewChipContent(
                label  = label,
            ).PreviewChipContent()
        }
    }
    lateinit var label: String
}
