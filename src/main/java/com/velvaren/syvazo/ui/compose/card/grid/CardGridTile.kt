/*
 * Supplies the pieces that grid tiles are built from: a clickable themed surface shell, a
 * fixed-height cropped image, and an info block of an optional ribbon plus a label. Callers such
 * as CardGridStandardTile place the image and info inside the shell's content slot, choosing the
 * image height and the label's line limit for each tile style.
 */
package com.velvaren.syvazo.ui.compose.card.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.velvaren.syvazo.ui.compose.card.grid.state.CardGridItemUiState
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardGridTile(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // A Surface given onClick makes the whole tile one click target and clips the content to the
    // theme's medium shape.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = VelvarenTheme.shapes.medium,
        color = VelvarenTheme.colors.surface
    ) {
        content()
    }
}

@Composable
fun CardGridTileImage(
    imageUrl: String,
    height: Dp
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The same placeholder icon shows while loading and on failure, and a null description
        // leaves the image decorative for accessibility.
        AsyncImage(
            modifier = Modifier.height(height),
            imageUrl = imageUrl,
            contentDescription = null,
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            error = AsyncImageResources.Icons.imagePlaceholder(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun CardGridTileInfo(
    item: CardGridItemUiState,
    maxLines: Int
) {
    Column {
        // The ribbon appears above the label only when the item has one.
        item.ribbon?.let { Ribbon(state = it) }
        Text(
            text = item.label,
            color = VelvarenTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = maxLines,
            style = VelvarenTheme.typography.body
        )
    }
}
