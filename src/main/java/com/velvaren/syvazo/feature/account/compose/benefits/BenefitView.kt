/*
 * Renders one benefit as a clickable card row: a themed thumbnail on the left, an optional ribbon
 * with a title and a description in the middle, and a trailing icon on the right. BenefitView
 * passes the pieces of BenefitUiState to private composables that fill the leading, content and
 * trailing slots of BasicItemRow. The isDestinationAvailable flag decides whether the row shows
 * the trailing icon, draws a ripple and gets a click handler. Text styles come from VelvarenTheme
 * and replace any style the incoming text state carries.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.icon.FlexIcon
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BenefitView(
    modifier: Modifier = Modifier,
    state: BenefitUiState,
    onClick: () -> Unit
) {
    // IntrinsicSize.Min gives the row the height of its content, so the thumbnail's fillMaxHeight
    // has a finite height to fill. The clip comes before background so the surface colour is drawn
    // inside the card shape.
    BasicItemRow(
        modifier = modifier
            .defaultMinSize(minWidth = BenefitsSectionDefaults.mediumWidth)
            .height(IntrinsicSize.Min)
            .clip(VelvarenTheme.shapes.card)
            .background(VelvarenTheme.colors.surface),
        leadingContent = {
            BenefitDynamicContent(
                modifier = Modifier.fillMaxHeight(),
                urls = state.image
            )
        },
        content = {
            BenefitHiddenContent(
                modifier = Modifier.padding(start = BenefitsSectionDefaults.horizontalPadding),
                ribbon = state.ribbon,
                title = state.title,
                description = state.description,
                onClick = onClick,
            )
        },
        trailingContent = {
            if (state.isDestinationAvailable) {
                // When a destination is available the icon is shown; otherwise a fixed 48 dp
                // spacer keeps the trailing slot occupied.
                BenefitButtonFlex()
            } else {
                // Without a destination the row gets no ripple and a null onClick, so tapping the
                // row itself does nothing.
                Spacer(modifier = Modifier.size(48.dp))
            }
        },
        contentPadding = PaddingValues(0.dp),
        indication = if (state.isDestinationAvailable) ripple() else null,
        onClick = if (state.isDestinationAvailable) onClick else null,
    )
}

@Composable
private fun BenefitDynamicContent(
    modifier: Modifier = Modifier,
    urls: ImageUrls
) {
    // The caller's modifier comes first in the chain, so its fillMaxHeight is combined with the
    // thumbnail size set here.
    Box(
        modifier = modifier.size(BenefitsSectionDefaults.thumbnailWidth),
        contentAlignment = Alignment.TopStart
    ) {
        // FillHeight scales the image to the box height, so an image with a different aspect ratio
        // is cropped or padded horizontally.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            imageUrl = urls.themeUrlString(),
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
private fun BenefitHiddenContent(
    modifier: Modifier = Modifier,
    ribbon: RibbonUiState?,
    title: MarkupTextUiState,
    description: MarkupTextUiState,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The ribbon is optional; when it is null nothing is drawn, and the title moves to the top
        // of the column.
        if (ribbon != null) {
            Ribbon(
                modifier = Modifier.padding(bottom = 2.dp),
                state = ribbon
            )
        }
        // copy replaces any style in the incoming state with the theme title style; the title and
        // the description each stop at two lines with an ellipsis.
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = title.copy(style = titleStyle()),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            onClick = onClick,
        )
        // The description uses the body typography, in the same primary text colour as the title.
        MarkupText(
            modifier = Modifier.fillMaxWidth(),
            state = description.copy(style = descriptionStyle()),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            onClick = onClick,
        )
    }
}


@Composable
private fun BenefitButtonFlex(
    modifier: Modifier = Modifier
) {
    // The tint overrides the painter's own colours with the theme's primary icon colour.
    FlexIcon(
        modifier = modifier,
        icon = BenefitStatusResources.Painters.trailingIcon(),
        tint = VelvarenTheme.colors.iconPrimary
    )
}

// region Styles

@Composable
private fun titleStyle(): TextStyle {
    // Copying the theme style keeps its font settings and changes only the colour.
    return VelvarenTheme.typography.title.copy(
        color = VelvarenTheme.colors.textPrimary,
    )
}

@Composable
private fun descriptionStyle(): TextStyle {
    return VelvarenTheme.typography.body.copy(
        color = VelvarenTheme.colors.textPrimary,
    )
}

// endregion

@Composable
private fun Preview(state: BenefitUiState) {
    // Wraps BenefitView with a no-op click so a given state can be rendered in isolation.
    BenefitView(
        modifier = Modifier,
        state = state,
        onClick = {},
    )
}
