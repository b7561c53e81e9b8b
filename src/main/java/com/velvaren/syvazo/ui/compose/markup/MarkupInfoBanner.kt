/*
 * Draws a rounded banner row with markup text, an optional action line under the text, and an
 * optional info icon at the end. MarkupInfoBanner supplies the row content, and
 * MarkupInfoBannerBody supplies the shape, background, minimum height, padding and whole-banner
 * click. The two private modifier extensions add a click only when the state holds a handler. The
 * text and the action title both get the banner typography by copying their MarkupTextUiState with
 * the style replaced.
 */
package com.velvaren.syvazo.ui.compose.markup

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.velvaren.syvazo.ui.compose.UiComposeResources
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
public fun MarkupInfoBanner(
    modifier: Modifier = Modifier,
    state: MarkupInfoBannerUiState,
    backgroundColor: Color = VelvarenTheme.colors.background,
    contentColor: Color = VelvarenTheme.colors.onBackground,
    contentPadding: PaddingValues = MarkupInfoBannerDefaults.contentPadding
) {
    MarkupInfoBannerBody(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
        state = state
    ) {
        // weight(1f) gives the text column all the width the icon leaves, which keeps the icon at
        // the trailing edge.
        Column(Modifier.weight(1f)) {
            // The copy replaces any style already set on state.text, so callers cannot change the
            // text style through the state.
            MarkupText(
                modifier = Modifier,
                state = state.text.copy(style = MarkupInfoBannerTypography.textStyle),
                onClick = state.onTextClick
            )
            state.action?.let { action ->
                MarkupText(
                    modifier = Modifier.padding(top = MarkupInfoBannerDefaults.spacing),
                    state = action.title.copy(style = MarkupInfoBannerTypography.textStyle),
                    onClick = action.onClick
                )
            }
        }
        // The icon is shown only when onInfoClick is non-null, and its size is capped at
        // edgeSpacing on both axes.
        state.onInfoClick?.let { onInfoClick ->
            Icon(
                modifier = Modifier
                    .sizeIn(
                        maxWidth = MarkupInfoBannerDefaults.edgeSpacing,
                        maxHeight = MarkupInfoBannerDefaults.edgeSpacing
                    )
                    .infoClickable(onInfoClick),
                painter = UiComposeResources.Painters.info(),
                contentDescription = UiComposeResources.Texts.infoContentDescription(),
                tint = contentColor
            )
        }
    }
}

@Composable
public fun MarkupInfoBannerBody(
    modifier: Modifier = Modifier,
    backgroundColor: Color = VelvarenTheme.colors.background,
    contentPadding: PaddingValues = MarkupInfoBannerDefaults.contentPadding,
    state: MarkupInfoBannerUiState,
    content: @Composable RowScope.() -> Unit
) {
    // Order matters: clip comes before addClickable so the ripple stays inside the medium shape,
    // and padding comes last so the click area and the background cover the padded space.
    Row(
        modifier = modifier
            .heightIn(min = MarkupInfoBannerDefaults.minHeight)
            .clip(VelvarenTheme.shapes.medium)
            .addClickable(state)
            .background(backgroundColor, VelvarenTheme.shapes.medium)
            .padding(contentPadding),
        horizontalArrangement = MarkupInfoBannerDefaults.horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * With no onClick, the receiver is returned unchanged through "then Modifier". When hasIndication
 * is true, the ambient LocalIndication is used, and otherwise a tap shows no visual feedback.
 */
@Composable
private fun Modifier.addClickable(state: MarkupInfoBannerUiState): Modifier =
    this then (
            state.onClick?.let { onClick ->
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = when (state.hasIndication) {
                        true -> LocalIndication.current
                        else -> null
                    },
                    onClick = onClick
                )
            } ?: Modifier
            )

@Composable
private fun Modifier.infoClickable(onClick: (() -> Unit)?): Modifier {
    if (onClick == null) return this
    // indication is null, so tapping the icon gives no ripple, unlike the whole-banner click.
    return this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}
