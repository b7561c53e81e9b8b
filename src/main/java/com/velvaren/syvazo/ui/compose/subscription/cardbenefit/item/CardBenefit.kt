/*
 * Renders one benefit card whose outer shape and padding depend on its position among neighbouring
 * cards. A Box paints the state's border color in that shape and insets its content by the
 * padding, so the color shows as a thin frame around a themed Surface. Inside the Surface, an icon
 * and an optional one-line title sit in a row above a subtitle of up to three lines. itemShape and
 * itemPadding choose the position-dependent values from CardBenefitDefaults, and a preview feeds
 * sample states through the card.
 */
package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrl
import com.velvaren.syvazo.ui.compose.mappers.toComposeColor
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun CardBenefit(
    modifier: Modifier = Modifier,
    state: CardBenefitUiState,
    isLastItem: Boolean,
    isFirstItem: Boolean,
) {
    // Both values are keyed on the two flags, so the shape and padding are looked up again only
    // when the card's position changes.
    val shape = remember(isLastItem, isFirstItem) { itemShape(isLastItem, isFirstItem) }
    val contentPadding = remember(isLastItem, isFirstItem) { itemPadding(isLastItem, isFirstItem) }

    // The background comes before the padding, so the border color fills the whole Box and the
    // padded band stays visible as the frame. The clip comes after the padding and trims the inner
    // content to the outer shape.
    Box(modifier = modifier
        .background(
            color = state.borderColor.toComposeColor(),
            shape = shape,
        )
        .padding(contentPadding)
        .clip(shape),
    ) {
        // The Surface clips to the theme's card shape, so the inner panel has its own corners,
        // separate from the outer frame.
        Surface(
            modifier = Modifier.fillMaxWidth().clip(CardBenefitDefaults.ContentShape),
            shape = CardBenefitDefaults.ContentShape,
            color = VelvarenTheme.colors.surface,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        modifier = Modifier.sizeIn(maxWidth = 24.dp),
                        imageUrl = state.image.themeUrl().value,
                        placeholder = AsyncImageResources.Icons.imagePlaceholder(),
                    )
                    // When the title is null, the row holds only the icon.
                    state.title?.let {
                        // The style from the state is replaced with title typography in the
                        // primary text color, and the title is cut with an ellipsis after one
                        // line.
                        MarkupText(
                            state = it.copy(
                                style = VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.textPrimary)
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The subtitle is always shown, in body typography, and is cut off after three
                // lines.
                MarkupText(
                    state = state.subtitle.copy(
                        style = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.textPrimary)
                    ),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * First is checked before last, so a card that is both gets firstItemShape, with only its start
 * corners rounded.
 */
fun itemShape(isLastItem: Boolean, isFirstItem: Boolean): Shape {
    return when {
        isFirstItem -> CardBenefitDefaults.firstItemShape
        isLastItem -> CardBenefitDefaults.lastItemShape
        else -> CardBenefitDefaults.middleItemShape
    }
}

/**
 * This uses the same precedence as itemShape. With both flags true, firstItemPadding is used,
 * giving 2dp at the start and 1dp at the end.
 */
fun itemPadding(isLastItem: Boolean, isFirstItem: Boolean): PaddingValues {
    return when {
        isFirstItem -> CardBenefitDefaults.firstItemPadding
        isLastItem -> CardBenefitDefaults.lastItemPadding
        else -> CardBenefitDefaults.middleItemPadding
    }
}

/**
 * Each provider state is shown as a middle card, with a rectangular frame and 1dp horizontal
 * padding.
 */
@Preview
@Composable
private fun Preview(@PreviewParameter(CardBenefitPreview::class) state: CardBenefitUiState) {
    VelvarenTheme {
        CardBenefit(state = state, isLastItem = false, isFirstItem = false)
    }
}
