/*
 * Shows a filter label followed by a colour swatch, and has a preview that draws this row for each
 * sample state. The kind of colour state decides the swatch: a solid state draws a plain hex
 * colour sample, and an asset state draws a sample built from theme-specific image URLs. The
 * preview wraps the row in theme colours and an async image preview scope.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.filters.components.choice.state.FilterContentColorUiState
import com.velvaren.syvazo.ui.compose.color.ColorAssetSample
import com.velvaren.syvazo.ui.compose.color.ColorSample
import com.velvaren.syvazo.ui.compose.image.WithAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FilterColorContent(
    modifier: Modifier = Modifier,
    text: String,
    color: FilterContentColorUiState,
) {
    val rowModifier = modifier
    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // As in the other filter contents, the label gives up width first, so the 4dp gap and the
        // swatch keep their size.
        FilterTextContent(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
        )
        Spacer(Modifier.width(4.dp))
        when (color) {
            is FilterContentColorUiState.Solid -> {
                ColorSample(color = color.hexColor)
            }
            is FilterContentColorUiState.Asset -> {
                ColorAssetSample(imageUrls = color.imageUrls)
            }
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(FilterColorContentPreviewProvider::class)
    state: FilterContentColorUiState,
) {
    // Content that reads LocalContentColor, such as the label, gets the theme's onSurface colour
    // and shows up on the surface below it.
    CompositionLocalProvider(
        LocalContentColor provides VelvarenTheme.colors.onSurface,
    ) {
        // This asset name is the same file that the provider's asset sample points to.
        WithAsyncImagePreview("multicolor.png") {
            Surface(
                color = VelvarenTheme.colors.surface,
            ) {
                FilterColorContent(
                    text = "Kolor",
                    color = state,
                )
            }
        }
    }
}
