/*
 * Draws a full-width, tappable selection row with a leading slot, a main slot and a trailing slot
 * that shows a right arrow by default. BasicSelectItem fills in defaults from VelvarenTheme and
 * passes everything to SelectItemContainer. SelectItemContainer owns the shape, border, minimum
 * height and click ripple. The leading and main slots read the theme's onSurface color and the
 * trailing slot reads onSurfaceVariant, because each group gets its own LocalContentColor
 * provider.
 */
package com.velvaren.syvazo.ui.compose.select

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.UiComposeResources
import com.velvaren.syvazo.ui.compose.item.ItemRowPreviewParams
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BasicSelectItem(
    modifier: Modifier = Modifier,
    leadingContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = { DefaultTrailingContent() },
    contentPadding: PaddingValues = PaddingValues(12.dp),
    shape: Shape = VelvarenTheme.shapes.medium,
    border: BorderStroke = BorderStroke(1.dp, color = VelvarenTheme.colors.outline),
    containerColor: Color = VelvarenTheme.colors.surface,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Both providers are built up front and applied to separate groups below, so the trailing slot
    // gets a different content color from the main slot and neither color leaks into the other
    // group.
    val contentColor = LocalContentColor provides VelvarenTheme.colors.onSurface
    val trailingContentColor = LocalContentColor provides VelvarenTheme.colors.onSurfaceVariant

    SelectItemContainer(
        modifier = modifier,
        shape = shape,
        border = border,
        containerColor = containerColor,
        onClick = onClick,
    ) {
        CompositionLocalProvider(contentColor) {
            leadingContent()

            // weight(1f) comes from the enclosing RowScope and takes all the width left over by
            // the leading and trailing slots, which pushes trailing content to the row's end. The
            // padding applies inside that share, so the default 12.dp surrounds only the main
            // slot.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(contentPadding),
                contentAlignment = Alignment.CenterStart
            ) {
                content()
            }
        }

        CompositionLocalProvider(trailingContentColor) {
            trailingContent()
        }
    }
}

@Composable
private fun SelectItemContainer(
    modifier: Modifier = Modifier,
    shape: Shape,
    border: BorderStroke,
    containerColor: Color,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Remembered so the same source, and any ripple in progress, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // clip comes before clickable so the bounded ripple is cut to the shape. defaultMinSize keeps
    // the row at least 56.dp tall, while taller content can still grow it.
    Row(
        modifier = modifier
            .clip(shape)
            .background(containerColor, shape)
            .border(border, shape)
            .fillMaxWidth()
            .defaultMinSize(minHeight = SelectItemDefaults.itemHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
private fun DefaultTrailingContent() {
    Icon(
        painter = UiComposeResources.Painters.arrowRight(),
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
    // This spacer keeps the 16.dp arrow 12.dp from the row's right edge, since the container adds
    // no end padding of its own.
    Spacer(modifier = Modifier.width(12.dp))
}

@Composable
private fun Preview(params: ItemRowPreviewParams) {
    VelvarenTheme {
        with(params) {
            // remember keeps a single empty click lambda across recompositions of the preview.
            BasicSelectItem(
                leadingContent = leadingContent,
                trailingContent = trailingContent,
                onClick = remember { {} },
                content = content
            )
        }
    }
}
