/*
 * Lays out a row of asset images that overlap one another, showing no more than a set number of
 * them. The caller decides how each image is drawn, and the group passes it a modifier that sets
 * its stacking order. A preview draws the sample assets as squares.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AssetGroup(
    modifier: Modifier = Modifier,
    images: List<AssetRemoteUiState>,
    settings: AssetGroupSettings = AssetGroupDefaults.defaultSettings,
    content: @Composable RowScope.(modifier: Modifier, image: AssetRemoteUiState) -> Unit
) {
    // The shortened list is rebuilt only when the images or the cap change. The cap is raised to
    // at least one, so a cap of 3 over 4 images keeps the first 3, and a cap of 0 still keeps 1.
    val remembered = remember(images, settings.maxVisible) {
        images.take(settings.maxVisible.coerceAtLeast(1))
    }

    // Negative spacing makes neighbouring images overlap
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(-settings.overlap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item's z-index equals its position, so a later image draws above the one before it
        // where they overlap.
        remembered.forEachIndexed { index, image ->
            val itemModifier = Modifier.zIndex(index.toFloat())

            // The stacking only takes effect if the content applies the modifier it is given.
            content.invoke(this@Row, itemModifier, image)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val preview = AssetPreview()
    Surface(
        modifier = Modifier,
        color = VelvarenTheme.colors.surfaceBackground
    ) {
        AssetGroup(
            modifier = Modifier,
            images = preview.values.toList(),
            content = { modifier, image ->
                AssetSquare(
                    state = image,
                    modifier = modifier
                )
            }
        )
    }
}
