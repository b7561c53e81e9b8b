/*
 * Renders a clickable message banner from a MessageBannerUiState. The banner is a row with a text
 * column and an optional icon. The column stacks an optional ribbon above a markup title. The same
 * onClick handler goes to the whole row and to the title text. The background color comes from the
 * state and is converted with entityToComposeColor. A preview builds the banner from preview data.
 */
package com.velvaren.syvazo.ui.compose.banner.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.mappers.entityToComposeColor
import com.velvaren.syvazo.ui.compose.modifier.clickableIfNotNull
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The banner height is a minimum only, so a title that wraps to several lines makes the banner
 * taller.
 */
private val bannerHeight = 44.dp
private val bannerPadding = PaddingValues(16.dp)
private val iconSize = 16.dp

/**
 * Banner composable for [MessageBannerUiState].
 *
 * MVP behavior:
 * - If [onClick] is not null, the entire banner is clickable.
 *
 * Rendering details:
 * - Background color is taken from [MessageBannerUiState.backgroundColor].
 * - Optional ribbon is drawn above the title and is NOT clickable separately.
 * - Icon is optional; if provided, it is placed to the right side of the banner.
 */
@Composable
fun MessageBanner(
    modifier: Modifier = Modifier,
    state: MessageBannerUiState,
    icon: Painter? = null,
    iconTint: Color = VelvarenTheme.colors.iconTint,
    onClick: (() -> Unit)? = ::doNothing,
) {
    // The same theme shape is used for the clip and the background, so the click ripple and the
    // fill share the same rounded outline. The padding comes after clickableIfNotNull, so the
    // padded edge also takes touches.
    Row(
        modifier = modifier
            .heightIn(min = bannerHeight)
            .clip(VelvarenTheme.shapes.banner)
            .background(entityToComposeColor(state.backgroundColor), VelvarenTheme.shapes.banner)
            .clickableIfNotNull(onClick = onClick)
            .padding(bannerPadding),
        horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
    ) {
        // The weight makes the text column take all width the icon leaves. The text therefore
        // wraps, and the icon is pushed to the end.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
        ) {
            state.ribbon?.let { ribbon ->
                Ribbon(state = ribbon, modifier = Modifier)
            }

            // The theme title style replaces whatever style the state's title carries. onClick is
            // passed here as well as to the row.
            MarkupText(state = state.title.copy(style = titleTextStyle()), onClick = onClick)
        }

        if (icon != null) {
            // With a null content description, accessibility services treat the icon as
            // decorative.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.CenterVertically),
                tint = iconTint,
            )
        }
    }
}

/**
 * This is the default handler. Because it is a non-null reference, a banner built without an
 * onClick argument still receives a handler. Callers pass null explicitly to opt out.
 */
private fun doNothing() {}

@Composable
private fun titleTextStyle(): TextStyle =
    VelvarenTheme.typography.title.copy(color = VelvarenTheme.colors.title)

@Preview
@Composable
fun Preview(data: MessageBannerPreviewData) {
    // The icon painter is loaded only when iconResId is non-null. The default onClick is used.
    MessageBanner(
        state = data.state,
        icon = data.iconResId?.let { painterResource(it) },
        iconTint = VelvarenTheme.colors.badgeText,
    )
}
