/*
 * Draws an asset's remote image centred inside a bordered circle, using colors and sizes from
 * AssetCircleDefaults unless the caller overrides them. AssetCircleSmall fixes the size preset,
 * and a private preview shows the default look on the theme surface.
 */
package com.velvaren.syvazo.ui.compose.asset

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AssetCircle(
    modifier: Modifier = Modifier,
    state: AssetRemoteUiState,
    scale: ContentScale = ContentScale.Crop,
    colors: AssetColors = AssetCircleDefaults.colorsPrimary(),
    sizes: AssetSizes = AssetCircleDefaults.rectSmallSizes
) {
    // Order matters here: the border ring covers the full box, then the 2dp padding insets the
    // clip and background so the fill stays inside the ring. With the default 48dp box, the filled
    // circle is 44dp across and holds a centred 32dp image.
    Box(
        modifier
            .size(sizes.boxSize)
            .border(2.dp, colors.border, CircleShape)
            .padding(2.dp)
            .clip(CircleShape)
            .background(colors.background),
        contentAlignment = Alignment.Center
    ) {
        // The image URL depends on the current theme. The same placeholder shows while loading and
        // after a failure, so a failed load looks the same as a pending one.
        AsyncImage(
            modifier = Modifier.size(sizes.imageSize),
            imageUrl = state.imageUrls.themeUrlString(),
            contentDescription = null,
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            error = AsyncImageResources.Icons.imagePlaceholder(),
            contentScale = scale
        )
    }
}

/**
 * Always uses rectSmallSizes, which is also AssetCircle's default, so only colors and scale can
 * vary.
 */
@Composable
fun AssetCircleSmall(
    modifier: Modifier = Modifier,
    state: AssetRemoteUiState,
    scale: ContentScale = ContentScale.Crop,
    colors: AssetColors = AssetCircleDefaults.colorsPrimary()
) {
    AssetCircle(
        modifier = modifier,
        state = state,
        scale = scale,
        colors = colors,
        sizes = AssetCircleDefaults.rectSmallSizes
    )
}

/**
 * Renders AssetCircle with its default colors and sizes on the theme surface, padded by 16dp.
 */
@Composable
private fun Preview(state: AssetRemoteUiState) {
    Surface(
        modifier = Modifier,
        color = VelvarenTheme.colors.surface
    ) {
        AssetCircle(
            modifier = Modifier.padding(16.dp),
            state = state
        )
    }
}
