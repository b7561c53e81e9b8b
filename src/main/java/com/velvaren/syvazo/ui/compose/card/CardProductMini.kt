/*
 * Draws a circular product thumbnail: a bordered circle of the given diameter with a fixed-size
 * image centred inside, made clickable through a throttled click handler only when onClick is
 * given.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.modifier.throttledClickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Modifier order matters: the 2dp border is drawn at the full size, then the 1dp padding insets
 * the clip and background inside it; a null onClick adds no click handling.
 */
@Composable
fun CardProductMini(
    modifier: Modifier = Modifier,
    imageUrl: String,
    size: Dp = CardProductMiniDefaults.imageSize,
    onClick: (() -> Unit)? = null
) = Box(
    modifier = modifier
        .size(size)
        .border(
            width = 2.dp,
            color = VelvarenTheme.colors.border,
            shape = CircleShape
        )
        .padding(1.dp)
        .clip(CircleShape)
        .background(VelvarenTheme.colors.background)
        .then(if (onClick != null) Modifier.throttledClickable(onClick = onClick) else Modifier),
    contentAlignment = Alignment.Center,
) {
    // The image stays 48dp whatever the card size, and the same placeholder shows while loading
    // and on error.
    AsyncImage(
        imageUrl = imageUrl,
        contentDescription = null,
        placeholder = AsyncImageResources.Icons.imagePlaceholder(),
        error = AsyncImageResources.Icons.imagePlaceholder(),
        modifier = Modifier.size(48.dp),
    )
}
