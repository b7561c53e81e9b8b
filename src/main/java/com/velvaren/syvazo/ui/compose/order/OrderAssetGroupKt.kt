/*
 * Draws a row of circular asset images from an asset group state, followed by a text count of the
 * images that are not shown. OrderAssetGroup cuts the list to at most maxVisible entries, though
 * at least one slot is allowed, and places each entry through AssetCircle. AssetCircle loads one
 * theme-dependent image into a bordered, clipped circle.
 */
package com.velvaren.syvazo.ui.compose.order

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.zIndex
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun OrderAssetGroup(
    modifier: Modifier = Modifier,
    state: AssetGroupUiState
) {
    // At least one image is always shown; the rest is summarised as a count.
    val visible = remember(state) { state.images.take(state.maxVisible.coerceAtLeast(1)) }
    // With 5 images and maxVisible 3, visible holds 3 and remaining is 2. With maxVisible 0, the
    // coercion still takes 1, so remaining is 4. An empty list gives 0, so no count text appears.
    val remaining = state.images.size - visible.size

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(OrderListDefaults.itemSpacing)
    ) {
        // The inner row spaces the circles by overlapOffset, which is separate from the
        // itemSpacing between the circles and the count text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(OrderListDefaults.overlapOffset)
        ) {
            // zIndex grows with the index, so wherever circles overlap, each later circle is drawn
            // above the one before it.
            visible.forEachIndexed { index, urls ->
                AssetCircle(
                    modifier = Modifier.zIndex(index.toFloat()),
                    imageUrls = urls as ImageUrls
                )
            }
        }

        if (remaining > 0) {
            Text(
                text = OrderListResources.Texts.assetGroupOverflow(remaining),
                color = VelvarenTheme.colors.textSecondary,
                style = VelvarenTheme.typography.label
            )
        }
    }
}

@Composable
fun AssetCircle(
    modifier: Modifier = Modifier,
    imageUrls: ImageUrls
) {
    // Modifier order matters here. size fixes the circle and border is drawn on its outer edge.
    // clip then bounds the background and image to the circle, and padding by cornerRadius insets
    // the image inside it. The same placeholder icon is shown while loading and on failure.
    AsyncImage(
        imageUrl = imageUrls.themeUrlString(),
        contentDescription = null,
        placeholder = AsyncImageResources.Icons.imagePlaceholder(),
        error = AsyncImageResources.Icons.imagePlaceholder(),
        modifier = modifier
            .size(OrderListDefaults.buttonHeight)
            .border(
                width = OrderListDefaults.borderWidth,
                color = VelvarenTheme.colors.border,
                shape = CircleShape
            )
            .clip(CircleShape)
            .background(VelvarenTheme.colors.surface)
            .padding(OrderListDefaults.cornerRadius)
    )
}
