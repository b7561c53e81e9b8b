/*
 * Shows a filter label followed by an image that depends on the theme, in one row with both items
 * centred vertically. The image URL comes from the light or dark variant and is held by remember,
 * so it is picked again only when the URLs or the system theme change.
 */
package com.velvaren.syvazo.feature.filters.components.choice.content.middle.primitive

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.image.AsyncImage

@Composable
fun FilterAssetContent(
    modifier: Modifier = Modifier,
    text: String,
    imageUrls: ImageUrls,
) {
    // This reads the device's dark-mode setting and not any theme set inside the app.
    val isDarkTheme = isSystemInDarkTheme()
    // Picks the image variant matching the current theme
    val url = remember(imageUrls, isDarkTheme) {
        imageUrls.forTheme(isDarkTheme).value
    }
    val rowModifier = modifier
    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false lets the label take only the width it needs, up to whatever
        // the spacer and image leave free, so a long label shrinks instead of pushing the image
        // out.
        FilterTextContent(
            modifier = Modifier.weight(1f, fill = false),
            text = text,
        )
        Spacer(Modifier.width(4.dp))
        AsyncImage(
            modifier = Modifier.defaultMinSize(minHeight = 20.dp),
            imageUrl = url,
            crossfadeAnimation = false,
        )
    }
}
