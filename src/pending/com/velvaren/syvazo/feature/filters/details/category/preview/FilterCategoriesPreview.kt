/*
 * Supplies two preview parameters by reusing the category lists of its own FilterCategoryPreview
 * instance: the root list flagged isRoot true, and the Moda nested list flagged false.
 */
package com.velvaren.syvazo.feature.filters.details.category.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class FilterCategoriesPreview : PreviewParameterProvider<FilterCategoriesPreviewData> {
    private val filterPreview = FilterCategoryPreview()

    private val rootData =
        FilterCategoriesPreviewData(
            categories = filterPreview.roots.categories,
            isRoot = true,
        )

    private val nestedData =
        FilterCategoriesPreviewData(
            categories = filterPreview.modaNested.categories,
            isRoot = false,
        )

    /**
     * Compose renders one preview per element, in this order: the root case, then the nested case.
     */
    override val values =
        sequenceOf(
            rootData,
            nestedData,
        )
}
