/*
 * Renders NestedFilterItem in a square preview with a locally held checked flag and a result count
 * of 1,234. The row's click and the inner FilterContent's click both flip that same flag, so
 * tapping either place changes the selection.
 */
package com.velvaren.syvazo.feature.filters.components.choice.multi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.feature.filters.components.choice.content.middle.FilterContent
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentUiState
import com.velvaren.syvazo.feature.filters.components.choice.state.FilterResultsUiState
import com.velvaren.syvazo.ui.compose.image.WithAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@ComponentSquarePreviews
@Composable
private fun Preview() {
    // Held with remember so the toggled value survives recompositions; without it every click
    // would reset to false.
    var checked by remember { mutableStateOf(false) }
    val filterContent = FilterContentUiState(
        title = "Brand",
        logo = "paypo_asset.png",
    )
    PreviewBox {
        // Paints the theme background behind the item so it is shown on the app's own surface
        // colour.
        Box(modifier = Modifier.background(VelvarenTheme.colors.background)) {
            NestedFilterItem(
                checked = checked,
                results = FilterResultsUiState(1_234),
                onClick = { checked = !checked },
                content = {
                    WithAsyncImagePreview("paypo_asset.png") {
                        // Its onClick toggles the same flag as the row, and it is wrapped in
                        // WithAsyncImagePreview with the same asset name used as the content's
                        // logo.
                        FilterContent(
                            content = filterContent,
                            onClick = { checked = !checked }
                        )
                    }
                }
            )
        }
    }
}
