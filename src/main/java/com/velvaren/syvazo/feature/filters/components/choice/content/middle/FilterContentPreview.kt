/*
 * Previews FilterContent for every state supplied by the provider, drawn on the theme background.
 * The content is wrapped in a helper that is given a named image asset, so image-based states have
 * something to display in tooling.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.velvaren.syvazo.feature.filters.components.choice.preview.FilterContentProvider
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * One preview is rendered for each state that FilterContentProvider supplies.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(FilterContentProvider::class) state: FilterContentUiState,
) {
    // The background box lets content colors be judged against the theme background rather than
    // the preview's default surface.
    Box(
        modifier = Modifier.background(VelvarenTheme.colors.background),
        contentAlignment = Alignment.Center
    ) {
        // The image setup lives in this wrapper, so FilterContent itself needs no preview-specific
        // image handling.
        withAsyncImagePreview("paypo_asset.png") {
            // onClick is empty here, and only ribbon states would call it anyway.
            FilterContent(
                state = state,
                onClick = {}
            )
        }
    }
}
