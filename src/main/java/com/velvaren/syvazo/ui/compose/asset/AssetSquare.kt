/*
 * Shows a remote asset's image centered in a fixed-size, padded, colored square, with the box and
 * image sizes taken separately from `sizes`; a private wrapper renders it inside the app theme and
 * a surface.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AssetSquare(
    modifier: Modifier = Modifier,
    state: AssetRemoteUiState,
    colors: AssetColors = AssetSquareDefaults.colorsPrimary(),
    sizes: AssetSizes = AssetSquareDefaults.smallSizes,
    scale: ContentScale = ContentScale.Crop
) {
    // Modifier order matters: size is fixed first, then the 4dp padding, so the background only
    // fills the inset area and a 4dp uncolored margin remains inside boxSize.
    Box(
        modifier = modifier
            .size(sizes.boxSize)
            .padding(4.dp)
            .background(color = colors.background),
        contentAlignment = Alignment.Center
    ) {
        // The same placeholder icon is shown while loading and on failure, so a broken URL looks
        // identical to a pending one.
        AsyncImage(
            modifier = Modifier
                .size(sizes.imageSize),
            imageUrl = state.imageUrls.themeUrlString(),
            contentDescription = null,
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            error = AsyncImageResources.Icons.imagePlaceholder(),
            contentScale = scale
        )
    }
}

@Composable
private fun Preview(state: AssetRemoteUiState) {
    VelvarenTheme {
        Surface(
            modifier = Modifier,
            color = VelvarenTheme.colors.surface
        ) {
            // Only modifier and state are passed, so this shows the primary colors, small sizes
            // and crop scaling defaults.
            AssetSquare(
                modifier = Modifier.padding(16.dp),
                state = state
            )
        }
    }
}
