/*
 * Shows a theme-dependent image inside the shared circular sample frame, so image-backed samples
 * match the size, border and shape of plain color swatches.
 */
package com.velvaren.syvazo.ui.compose.color

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.image.AsyncImage

@Composable
fun ColorAssetSample(modifier: Modifier = Modifier, imageUrls: ImageUrls) {
    // This is read during composition, so a system theme change recomposes this sample and changes
    // the remember key below.
    val isDark = isSystemInDarkTheme()
    // Picks the image variant matching the current theme
    val url = remember(imageUrls, isDark) { imageUrls.forTheme(isDark).value }
    ColorSampleContainer(modifier) {
        // Crop fills the whole inner square, and clipping to the frame's circle at innerSize keeps
        // the image inside the border ring instead of covering it.
        AsyncImage(
            modifier = Modifier
                .size(ColorSampleDefaults.innerSize)
                .clip(ColorSampleDefaults.shape),
            imageUrl = url,
            contentScale = ContentScale.Crop
        )
    }
}
