/*
 * Renders a clickable Material3 Surface that holds a centered column with an optional arrow icon
 * above a label. CardShowAllUiState supplies the label text, the enabled flag and whether the icon
 * is shown. The height parameter caps the card's height, and the card's width is kept at least the
 * ambient minimum touch-target size. Spacing and the icon painter come from CardShowAllDefaults,
 * and colors, shapes and typography come from VelvarenTheme. A private preview renders each state
 * from CardShowAllPreview in a fixed 320 by 120 dp box.
 */
package com.velvaren.syvazo.ui.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * A clickable card showing a "show all" label with an optional icon.
 *
 * @param modifier the modifier to apply to this layout
 * @param state the state of the composable
 * @param height the maximum height of the composable; unbounded when unspecified
 * @param containerColor the color of the composable
 * @param shape the shape of the composable
 * @param onClick the callback to be invoked whenever the composable broadcasts click event
 */
@Composable
public fun CardShowAll(
    modifier: Modifier = Modifier,
    state: CardShowAllUiState,
    height: Dp = Dp.Unspecified,
    containerColor: Color = VelvarenTheme.colors.surface,
    shape: Shape = VelvarenTheme.shapes.medium,
    onClick: () -> Unit,
) {
    // The ambient touch-target minimum is used only as a default minimum width, so a card with a
    // short label stays wide enough to tap.
    val minimumInteractiveComponentSize = LocalMinimumInteractiveComponentSize.current
    // Mapping Unspecified to Dp.Infinity makes heightIn impose no cap; for example height = 80.dp
    // limits the card to 80 dp, while the default leaves it unbounded.
    val maxHeight = if (height == Dp.Unspecified) Dp.Infinity else height
    // The modifier order matters: heightIn caps the height first, and then IntrinsicSize.Max sizes
    // the height to the content's tallest intrinsic height within that cap. While state.enabled is
    // false, the Surface ignores clicks.
    Surface(
        onClick = onClick,
        modifier = modifier
            .heightIn(max = maxHeight)
            .defaultMinSize(minWidth = minimumInteractiveComponentSize)
            .height(IntrinsicSize.Max),
        enabled = state.enabled,
        shape = shape,
        color = containerColor,
    ) {
        // The two equal padding calls add smallSpacing on all four sides. spacedBy puts
        // tinySpacing only between children and centers the group when the card is taller than its
        // content.
        Column(
            modifier = Modifier
                .padding(horizontal = CardShowAllDefaults.smallSpacing)
                .padding(vertical = CardShowAllDefaults.smallSpacing),
            verticalArrangement = Arrangement.spacedBy(CardShowAllDefaults.tinySpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (state.showIcon) {
                // The icon is decorative, so the label carries the meaning. The background is
                // applied before the padding, so the colored small shape is mediumSpacing plus
                // twice tinySpacing on each side.
                Icon(
                    painter = CardShowAllDefaults.Painters.arrowIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .background(
                            color = VelvarenTheme.colors.primary,
                            shape = VelvarenTheme.shapes.small,
                        )
                        .padding(CardShowAllDefaults.tinySpacing)
                        .size(CardShowAllDefaults.mediumSpacing),
                    tint = VelvarenTheme.colors.onPrimary,
                )
            }
            // The label is drawn in the primary color, with each line centered horizontally.
            Text(
                text = state.text,
                modifier = Modifier,
                color = VelvarenTheme.colors.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = VelvarenTheme.typography.body,
            )
        }
    }
}

/**
 * The outer fixed width and height bound the card's own size modifiers, so each state renders at
 * 320 by 120 dp.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(CardShowAllPreview::class) state: CardShowAllUiState,
) {
    val modifier = Modifier
        .width(320.dp)
        .height(120.dp)

    CardShowAll(
        modifier = modifier,
        state = state,
        onClick = {},
    )
}
