/*
 * Renders one slider section as a full-width themed surface, padded at the bottom by the default
 * spacing, with a header stacked above the product content. The header and the content each
 * receive their own slice of the UI state and of the callbacks. The content's list position is
 * routed through the caller's SliderScrollMemory.
 */
package com.velvaren.syvazo.ui.compose.slider.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.box.components.BoxHeader
import com.velvaren.syvazo.ui.compose.slider.actions.SliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.slider.common.components.rememberSliderLazyListState
import com.velvaren.syvazo.ui.compose.slider.common.components.SliderContent
import com.velvaren.syvazo.ui.compose.slider.state.SliderBoxUiState
import com.velvaren.syvazo.ui.compose.slider.state.SliderScrollMemory
import com.velvaren.syvazo.ui.compose.slider.values.SliderBoxDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun SliderBox(
    modifier: Modifier = Modifier,
    state: SliderBoxUiState,
    scrollMemory: SliderScrollMemory,
    callbacks: SliderBoxCallbacks,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = SliderBoxDefaults.spacing),
        color = VelvarenTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Clicking the header's more action is forwarded unchanged to callbacks.onMoreClick.
            BoxHeader(
                state = state.header,
                onMoreClick = callbacks.onMoreClick,
            )
            // The scroll position is kept in the scroll memory so it can be restored later
            val listState = rememberSliderLazyListState(
                cacheKey = Unit,
                loadOffset = { scrollMemory.scrollOffset },
                saveOffset = { scrollMemory.scrollOffset = it },
            )
            // The list state passed here reads and writes its offset only through
            // scrollMemory.scrollOffset. So the caller decides how long that position lasts by how
            // long it keeps the memory object.
            SliderContent(
                state = state.content,
                contentPadding = SliderBoxDefaults.contentPadding,
                lazyState = listState,
                callbacks = callbacks.content,
            )
        }
    }
}

@Composable
private fun Preview(state: SliderBoxUiState) {
    // A new SliderScrollMemory is created on every call, so the preview's offset is not kept
    // between recompositions.
    SliderBox(
        state = state,
        scrollMemory = SliderScrollMemory(),
        callbacks = SliderBoxCallbacks.EMPTY,
    )
}
