/*
 * Drives an interactive preview of the multi-choice item with subfilters by keeping its state in a
 * MutableState and swapping in a new value on each click. Each of the three callbacks maps to one
 * state transform: propagateCheck, toggleSubfilter by id, or toggleExpanded.
 */
package com.velvaren.syvazo.feature.filters.components.choice.multi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.filters.components.choice.preview.propagateCheck
import com.velvaren.syvazo.feature.filters.components.choice.preview.toggleSubfilter
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterItemUiState
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

private class FilterMultiChoiceWithSubfiltersItemPreviewContent(
    stateHolder: MutableState<FilterItemUiState.WithSubfilters>
) {

    // Backed by compose state so that every update recomposes the preview.
    var state by stateHolder

    @Composable
    fun renderPreview() {
        Box(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // The content is drawn inside withAsyncImagePreview, which is given a named asset
            // file.
            withAsyncImagePreview("paypo_asset.png") {
                renderPreviewContent()
            }
        }
    }

    @Composable
    private fun renderPreviewContent() {
        FilterExpandableMultiChoiceItem(
            state = state,
            onClick = ::resetPreviewFilters,
            onNestedClick = ::onPreviewItemSelected,
            onChevronClick = ::onPreviewChevronClick
        )
    }

    private fun resetPreviewFilters() {
        // The parent click replaces the whole state with the result of state.propagateCheck().
        state = state.propagateCheck()
    }

    private fun onPreviewItemSelected(
        filter: FilterItemUiState.Plain
    ) {
        // Only the id is passed on, so toggleSubfilter finds the subfilter by id rather than by
        // the clicked object.
        state = state.toggleSubfilter(filter.id)
    }

    private fun onPreviewChevronClick() {
        // Flipping expansion shows or hides the nested rows on the next recomposition.
        state = state.toggleExpanded()
    }
}
