/*
 * Draws a rounded information banner from MarkupInfoBannerCollapsibleUiState: a one-line title
 * with an optional ribbon and, when a description exists, an animated expandable body with an
 * arrow toggle. The expanded flag and the click callback both come from the state object. Showing
 * or hiding the body therefore depends on the owner passing in new state with isExpanded flipped.
 * Two private helpers build the title and description styles from the theme.
 */
package com.velvaren.syvazo.ui.compose.markup.collapsible

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.UiComposeResources.Painters
import com.velvaren.syvazo.ui.compose.UiComposeResources.Texts
import com.velvaren.syvazo.ui.compose.ribbon.Ribbon
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The banner never changes isExpanded itself. A tap on the arrow only calls state.onExpandClick,
 * so without an owner that updates state the arrow does nothing visible.
 */
@Composable
fun MarkupInfoBannerCollapsible(
    modifier: Modifier = Modifier,
    state: MarkupInfoBannerCollapsibleUiState,
    backgroundColor: Color = VelvarenTheme.colors.surface,
) {
    // Clip comes before background and padding, so both follow the medium shape. Padding is
    // applied last, so the background also fills the 12dp inset. Height never drops below 44dp
    // even with a short title.
    Row(
        modifier = modifier
            .heightIn(min = BannerHeight)
            .clip(VelvarenTheme.shapes.medium)
            .background(backgroundColor, VelvarenTheme.shapes.medium)
            .padding(BannerPadding),
        horizontalArrangement = Arrangement.Start,
    ) {

        // The weight gives this column all the width the arrow icon leaves free, keeping the icon
        // pinned at the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp, end = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The given title state is copied with the theme title style. Its weight lets the
                // ribbon keep its natural width while a long title is cut to one line with an
                // ellipsis.
                MarkupText(
                    modifier = Modifier.weight(1f),
                    state = state.title.copy(textStyle = titleTextStyle()),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                state.ribbon?.let {
                    Ribbon(
                        modifier = Modifier.padding(start = 8.dp, end = 4.dp),
                        state = it
                    )
                }
            }

            // Without a description nothing below the title is composed. With one,
            // AnimatedVisibility animates the body in and out as isExpanded changes.
            if (state.description != null) {
                AnimatedVisibility(visible = state.isExpanded) {
                    MarkupText(
                        modifier = Modifier.padding(top = 4.dp),
                        state = state.description.copy(textStyle = descriptionTextStyle())
                    )
                }
            }
        }

        // This uses the same null check as the body, so the arrow appears only when there is
        // something to expand. It points up while expanded.
        if (state.description != null) {
            // The interaction source is remembered and the indication is null, so taps on the
            // arrow show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // If onExpandClick is null, an empty lambda is used, so the icon stays clickable but
            // ignores taps.
            Icon(
                painter = if (state.isExpanded) Painters.arrowUp()
                else Painters.arrowDown(),
                contentDescription = Texts.arrowMoreContentDescription(),
                modifier = Modifier
                    .sizeIn(maxWidth = IconSize, maxHeight = IconSize)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = state.onExpandClick ?: { }
                    )
                    .align(Alignment.CenterVertically),
                tint = VelvarenTheme.colors.contentPrimary
            )
        }
    }
}

@Composable
private fun titleTextStyle(): TextStyle = VelvarenTheme.typography.title.copy(
    color = VelvarenTheme.colors.contentPrimary
)

@Composable
private fun descriptionTextStyle(): TextStyle = VelvarenTheme.typography.body.copy(
    color = VelvarenTheme.colors.contentSecondary
)

/**
 * These are layout constants: inner padding on all sides, the banner's minimum height, and the
 * arrow's maximum size.
 */
private val BannerPadding = PaddingValues(12.dp)
private val BannerHeight = 44.dp
private val IconSize = 16.dp
