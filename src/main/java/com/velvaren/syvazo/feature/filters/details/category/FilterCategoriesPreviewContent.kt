/*
 * Previews the category list, filling the screen on a themed surface with categories taken from
 * preview data.
 */
package com.velvaren.syvazo.feature.filters.details.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.filters.details.category.preview.FilterCategoriesPreviewData
import com.velvaren.syvazo.ui.theme.VelvarenTheme

internal class FilterCategoriesPreviewContent {

    /**
     * Must be set before invoke runs, because reading it unset throws.
     */
    lateinit var data: FilterCategoriesPreviewData

    @Composable
    operator fun invoke() = Surface(
        color = VelvarenTheme.colors.surface
    ) {
        // Clicks do nothing in the preview.
        FilterCategories(
            modifier = Modifier.fillMaxSize(),
            categories = data.categories,
            onClick = {}
        )
    }
}
