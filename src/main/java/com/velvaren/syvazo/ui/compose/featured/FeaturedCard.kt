/*
 * Draws a featured card from its state: a themed, rounded surface that fills the width and runs
 * the state's onClick on any tap, holding a padded row of a 40 dp image and the title. The image
 * comes from a drawable resource or, through AsyncImage, from a URL. A URL image with no url draws
 * nothing, so the title then starts at the row's start.
 */
package com.velvaren.syvazo.ui.compose.featured

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.model.Image as ImageModel
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * A full-width card with the image at the start and the title beside it; the whole card is the
 * tap target.
 */
@Composable
fun FeaturedCard(
    modifier: Modifier = Modifier,
    state: FeaturedCardUiState,
) {
    // The clickable modifier is on the Surface itself, so the tap area is the whole card,
    // including the row's 16 dp padding.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = state.onClick),
        shape = VelvarenTheme.shapes.medium,
        color = VelvarenTheme.colors.surface,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both image kinds share this one size, so a resource image and a URL image take the
            // same slot beside the title.
            val imageModifier = Modifier.size(40.dp)
            when (val image = state.image) {
                is ImageModel.Resource -> Image(
                    painter = painterResource(image.resId),
                    contentDescription = null,
                    modifier = imageModifier,
                )
                is ImageModel.Url -> image.url?.let { url ->
                    AsyncImage(modifier = imageModifier, imageUrl = url)
                }
            }
            // Label is resolved here with asString, and no line limit is set, so a long title
            // wraps instead of being cut.
            Text(
                text = state.title.asString(),
                style = VelvarenTheme.typography.titleMedium,
                color = VelvarenTheme.colors.textPrimary,
            )
        }
    }
}
