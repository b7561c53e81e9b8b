/*
 * Renders a full-width panel row: an optional tinted icon on the left, then a column with an
 * optional header (title plus optional link button) and optional markup content. FlexPanel reads
 * everything from one FlexPanelUiState and builds the row from Header, IconSlot and Link. It
 * treats the header as visible exactly when a title is set. That flag also sets the content's top
 * padding through FlexPanelDefaults. The caller's onLinkClick passes through Header to Link and is
 * used only by an enabled link.
 */
package com.velvaren.syvazo.ui.compose.panel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButtonStyle
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.link.LinkFlexButtonDisabled
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Flex panel
 *
 * Elements present in this type of panel are:
 * - Leading icon
 * - Title + link
 * - Content
 *
 * This composable can be used in variety of scenarios that will have a set of elements inside.
 * In that case, leading icon and the title might be missing.
 *
 */
@Composable
fun FlexPanel(
    modifier: Modifier = Modifier,
    state: FlexPanelUiState,
    onLinkClick: (() -> Unit)? = null
) {
    // When the state has no background colour, or its colorRes() yields null, the theme background
    // from FlexPanelDefaults is used instead.
    val backgroundColor = state.backgroundColor?.colorRes()
        ?.let { colorResource(it) } ?: FlexPanelDefaults.defaultBackgroundColor
    // The same flag drives the content padding below, so the content loses its top inset when a
    // title sits above it.
    val headerVisible = state.title != null
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With no icon, the column starts at the row's left edge, and only its own 16dp start
        // padding separates the text from the edge.
        if (state.iconRes != null) {
            IconSlot(state.iconRes, state.iconTint)
        }
        // weight(1f) gives the column all the width left after the icon slot.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (headerVisible) {
                Header(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    title = state.title!!,
                    link = state.link,
                    onLinkClick = onLinkClick
                )
            }
            if (state.content != null) {
                MarkupText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(FlexPanelDefaults.contentPadding(headerVisible)),
                    state = state.content.copy(
                        textStyle = VelvarenTheme.typography.body.copy(color = VelvarenTheme.colors.onBackground)
                    )
                )
            }
        }
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    title: String,
    link: FlexPanelLinkUiState?,
    onLinkClick: (() -> Unit)?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the free width and pushes the link to the row's end; the
        // 16dp vertical padding sets the header's height.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
            color = VelvarenTheme.colors.onBackground,
            style = VelvarenTheme.typography.title
        )
        // Without a link the header is the title alone.
        link?.let {
            Link(
                state = link,
                onLinkClick = onLinkClick
            )
        }
    }
}

@Composable
fun IconSlot(@DrawableRes iconRes: Int, color: Color?) {
    // The 16dp top offset lines the icon up with the title's 16dp vertical padding in the header.
    val modifier = Modifier
        .padding(start = 16.dp, top = 16.dp)
        .size(FlexPanelDefaults.iconSize)
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier,
        tint = color?.colorRes()?.let { colorResource(it) } ?: LocalContentColor.current
    )
}

@Composable
fun Link(
    state: FlexPanelLinkUiState,
    onLinkClick: (() -> Unit)?
) {
    // A disabled link always shows its text. An enabled link is drawn only when onLinkClick is
    // non-null; otherwise nothing appears.
    when (state.state) {
        FlexPanelLinkUiState.State.Disabled -> {
            LinkFlexButtonDisabled(
                text = state.text
            )
        }
        FlexPanelLinkUiState.State.Enabled -> {
            onLinkClick?.let {
                linkFlexButton(
                    text = state.text,
                    style = LinkFlexButtonStyle.small,
                    onClick = onLinkClick
                )
            }
        }
    }
}
