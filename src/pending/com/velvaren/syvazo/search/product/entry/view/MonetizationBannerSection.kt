/*
 * Renders a single-row sponsored banner for product search from a MonetizationBannerUiState. The
 * row shows the title above a fixed sponsored label, a 32dp remote image and an optional arrow.
 * The public composable reports a view once on first composition and forwards taps, which it
 * accepts only while the arrow is shown. The private composables below only lay out pieces of that
 * row.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.view.state.MonetizationBannerUiState
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun MonetizationBannerSection(
    state: MonetizationBannerUiState,
    onClick: () -> Unit,
    onView: () -> Unit,
) {
    // Keyed on Unit, so onView runs once when the banner enters composition, not on recomposition
    // or state changes; it runs again only after the banner leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onView()
    }

    // Clicks are enabled only when isArrowVisible is true, so a banner without the arrow ignores
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(vertical = 8.dp)
            .clickable(
                enabled = state.isArrowVisible,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts whatever width the icon, spacer and arrow leave, so a long
        // title is ellipsized instead of pushing them off the row.
        BannerTexts(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            title = state.title,
        )
        BannerIcon(imageUrl = state.imageUrl)
        // The spacer stays even when the arrow is hidden, leaving a 16dp gap at the end.
        Spacer(modifier = Modifier.width(16.dp))
        BannerArrow(visible = state.isArrowVisible)
    }
}

@Composable
private fun BannerArrow(visible: Boolean) {
    if (visible) {
        // Color.Unspecified draws the painter in its own colors instead of tinting it.
        Icon(
            painter = ProductSearchResources.Painters.arrowRight,
            contentDescription = ProductSearchResources.Texts.bannerIconContentDescription,
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun BannerIcon(imageUrl: String) {
    // The same placeholder shows while loading and on failure; a null description marks the image
    // as decorative.
    AsyncImage(
        modifier = Modifier.size(32.dp),
        model = imageUrl,
        contentDescription = null,
        placeholderImageId = AsyncImageResources.Icons.imagePlaceholder,
        errorImageId = AsyncImageResources.Icons.imagePlaceholder,
    )
}

@Composable
private fun BannerSubtitle() {
    Text(
        text = ProductSearchResources.Texts.sponsored,
        color = VelvarenTheme.colors.textSecondary,
        style = VelvarenTheme.typography.bodySmall,
    )
}

@Composable
private fun BannerTexts(
    modifier: Modifier = Modifier,
    title: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        BannerTitle(title = title)
        BannerSubtitle()
    }
}

@Composable
private fun BannerTitle(title: String) {
    Text(
        text = title,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Wraps the section in the theme and a background surface, passing no-op callbacks.
 */
@Suppress("UnusedPrivateMember")
@Composable
private fun Preview(state: MonetizationBannerUiState) {
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.background) {
            MonetizationBannerSection(
                state = state,
                onClick = {},
                onView = {},
            )
        }
    }
}
