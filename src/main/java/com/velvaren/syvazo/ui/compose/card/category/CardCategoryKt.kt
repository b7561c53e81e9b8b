/*
 * Draws a tappable category card: a row holding an optional image, then a title and an optional
 * subtitle, styled by selected and enabled state. CardCategory picks the image URL for the current
 * system theme and hands everything else to a private container. The container owns the clipping,
 * background, border, click handling and dimming, and lays its children out in a centred row. The
 * image and text composables fill that row. Preview renders the card once for each parameter set
 * from CardCategoryPreview.
 */
package com.velvaren.syvazo.ui.compose.card.category

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardCategory(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    imageUrls: ImageUrls? = null,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Read outside remember, so a change of system theme recomposes this function and re-keys the
    // URL lookup below.
    val isDarkTheme = isSystemInDarkTheme()

    // Keyed on both inputs, so the URL is recomputed when either the URLs or the theme changes.
    // When imageUrls is null, or forTheme gives null, the result is null and no image is shown.
    val imageUrl = remember(imageUrls, isDarkTheme) {
        imageUrls
            ?.forTheme(isDarkTheme)
            ?.value
    }

    CardCategoryContainer(
        modifier = modifier,
        isSelected = isSelected,
        isEnabled = isEnabled,
        onClick = onClick,
    ) {
        // Without a URL the image slot is left out entirely, so the text starts right at the row's
        // horizontal padding.
        if (imageUrl != null) {
            CardCategoryImage(
                url = imageUrl,
            )
        }

        CardCategoryContent(
            title = title,
            subtitle = subtitle,
            isSelected = isSelected,
        )
    }
}

@Composable
private fun CardCategoryContainer(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {

    val cornerRadiusValue = VelvarenTheme
        .shapes
        .card

    val border = CardCategoryDefaults.border(
        selected = isSelected,
    )

    val backgroundColor = CardCategoryDefaults.backgroundColor(isSelected)

    val interactionSource = remember { MutableInteractionSource() }

    // Order matters here. clip comes before background and the ripple, so both follow the card
    // shape. The padding added later sits inside the clickable area, so it counts as part of the
    // touch target.
    var modifier = modifier
        .heightIn(min = CardCategoryDefaults.MinHeight)
        .clip(cornerRadiusValue)
        .background(backgroundColor)
        .border(border, cornerRadiusValue)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            enabled = isEnabled,
            onClick = onClick,
        )

    // A disabled card is still drawn, only faded to 70% opacity. Taps are already ignored through
    // the enabled flag on clickable.
    if (!isEnabled) {
        modifier = modifier then Modifier.alpha(0.7f)
    }

    // Only horizontal padding is added. The vertical space comes from the minimum height and the
    // centred row alignment.
    modifier = modifier
        .padding(
            horizontal = CardCategoryDefaults.HorizontalPadding,
            vertical = 0.dp,
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(CardCategoryDefaults.VerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
private fun CardCategoryContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    isSelected: Boolean,
) {
    Column(
        modifier = modifier,
    ) {
        // take(40) keeps at most 40 characters and adds no ellipsis. For example, a 60-character
        // title shows only its first 40.
        Text(
            text = title.take(40), // Trim by 40 chars
            color = VelvarenTheme.colors.textPrimary,
            style = CardCategoryDefaults.titleStyle(selected = isSelected),
        )

        // With a null subtitle the column holds the title alone, and the row centres it
        // vertically.
        if (subtitle != null) {
            Text(
                text = subtitle.take(40), // Trim by 40 chars
                color = VelvarenTheme.colors.textSecondary,
                style = CardCategoryDefaults.subtitleStyle(),
            )
        }
    }
}

@Composable
private fun CardCategoryImage(
    url: String,
) {
    // The placeholder icon fills the fixed icon size until the image at the URL is loaded.
    AsyncImage(
        modifier = Modifier
            .size(CardCategoryDefaults.IconSize),
        imageUrl = url,
        placeholder = AsyncImageResources.Icons.imagePlaceholder(),
    )
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(CardCategoryPreview::class) params: CardCategoryPreviewParams,
) {
    // The card is composed inside withAsyncImagePreview with a named asset. It is rendered once
    // for each value that CardCategoryPreview yields.
    withAsyncImagePreview(
        assetName = "product_example.png",
    ) {
        CardCategory(
            title = params.title,
            subtitle = params.subtitle,
            imageUrls = params.imageUrls,
            isSelected = params.selected,
            isEnabled = params.enabled,
            onClick = { },
        )
    }
}
