/*
 * Draws a product rating as one row: optional leading text, a star bar, and trailing count text.
 * The whole row is clickable when a callback is given. The state decides what shows: ratingLabel
 * controls the leading text, fraction fills the stars and countLabel feeds the trailing text. The
 * starCount extension picks one star for averages and five for the other variants. Style adds an
 * underline to the trailing text, and weights set the leading and trailing font weights.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.ui.compose.rating.RatingBar
import com.velvaren.syvazo.ui.compose.rating.RatingBarIcons
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ProductRating(
    modifier: Modifier = Modifier,
    state: ProductRatingUiState,
    size: ProductRatingSize = ProductRatingSize.MEDIUM,
    style: ProductRatingStyle = ProductRatingStyle.REGULAR,
    weights: ProductRatingWeights = ProductRatingWeights.default,
    onClick: (() -> Unit)? = null
) {
    // Without a callback no clickable modifier is added, so the row has no click handling or
    // ripple.
    val clickableModifier = onClick?.let {
        Modifier.clickable(onClick = it)
    } ?: Modifier

    val decoration = when (style) {
        ProductRatingStyle.REGULAR -> TextDecoration.None
        ProductRatingStyle.UNDERLINE -> TextDecoration.Underline
    }

    // The caller's modifier comes before clickable, so any padding it adds lies outside the
    // clickable region.
    Row(
        modifier = modifier.then(clickableModifier),
        horizontalArrangement = Arrangement.spacedBy(ProductRatingDefaults.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Of the three sealed variants, only the cart state returns a leading label. The average
        // and count states return null.
        if (state.ratingLabel != null) {
            Text(
                text = state.ratingLabel!!.asString(),
                modifier = Modifier,
                color = VelvarenTheme.colors.textPrimary,
                fontWeight = weights.start,
                style = VelvarenTheme.typography.bodySmall,
            )
        }

        // The average variant spreads rating/5 over one star, so 4.75 becomes 0.95. The cart and
        // count variants pass the raw rating, such as 4.25, over five stars.
        RatingBar(
            modifier = Modifier,
            count = state.starCount,
            rating = state.fraction,
            icons = RatingBarIcons(
                iconOn = ProductResources.Painters.starOn(),
                iconOff = ProductResources.Painters.starOff(),
                iconSize = ProductRatingDefaults.iconSize,
            ),
        )

        // MarkupText renders the count Label in the default style, recoloured secondary, with
        // weights.end and the chosen decoration.
        MarkupText(
            modifier = Modifier,
            state = MarkupTextUiState(
                label = state.countLabel,
                style = ProductRatingDefaults.ratingTextStyle().copy(
                    color = VelvarenTheme.colors.textSecondary,
                    fontWeight = weights.end,
                    textDecoration = decoration,
                ),
            ),
        )
    }
}

// Average rating is drawn as a single partially filled star
val ProductRatingUiState.starCount: Int
    get() = when (this) {
        is ProductAverageRatingUiState -> 1
        is ProductCartRatingUiState -> 5
        is ProductCountRatingUiState -> 5
    }

/**
 * Renders each ProductRatingPreview sample at the small size with the underline style and no click
 * handling.
 */
@Preview
@Composable
internal fun Preview(
    @PreviewParameter(provider = ProductRatingPreview::class)
    state: ProductRatingUiState
) = VelvarenTheme {
    ProductRating(
        modifier = Modifier,
        state = state,
        size = ProductRatingSize.SMALL,
        style = ProductRatingStyle.UNDERLINE,
        onClick = null,
    )
}
