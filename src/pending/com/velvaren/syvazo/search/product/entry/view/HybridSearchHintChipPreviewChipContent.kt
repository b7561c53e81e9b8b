/*
 * Wraps HybridSearchHintChip for previews, passing the stored label and a click handler that does
 * nothing.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.runtime.Composable

internal class HybridSearchHintChipPreviewChipContent(private val label: String) {
    @Composable
    fun PreviewChipContent() {
        HybridSearchHintChip(
            label = label,
            onClick = ::onPreviewClick,
        )
    }

    private fun onPreviewClick(): Unit = Unit
}
