/*
 * Lays out a full-width horizontal row with leading, main and trailing composable slots, coloring
 * each slot through LocalContentColor from the enabled or disabled palette that colors picks. The
 * row becomes clickable only when onClick is given, and the caller's modifier is applied after the
 * built-in width, minimum height and click modifiers. The preview renders the row inside the app
 * theme for each supplied parameter set.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun BasicItemRow(
    modifier: Modifier = Modifier,
    leadingContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
    enabled: Boolean = true,
    contentPadding: PaddingValues = BasicItemDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = ripple(),
    onClick: (() -> Unit)? = null,
) {
    // The palette is chosen on every composition, so toggling enabled recolors all three slots on
    // the next recomposition.
    val itemColors = colors(enabled)
    // Without onClick no clickable is added, so the row has no ripple or click semantics; with
    // onClick but enabled false, the clickable stays but ignores taps.
    val rowModifier: Modifier = if (onClick != null) {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = onClick,
        )
    } else {
        Modifier
    }

    // Order matters: width and minimum height come first, then the click, then the caller's
    // modifier, so padding passed by a caller lies inside the clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = BasicItemDefaults.MinHeight)
            .then(rowModifier)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each slot gets its own content color, so text or icons inside pick it up without an
        // explicit color.
        CompositionLocalProvider(
            LocalContentColor provides itemColors.leadingContentColor,
        ) {
            leadingContent()
        }

        CompositionLocalProvider(
            LocalContentColor provides itemColors.contentColor,
        ) {
            // Weight 1f gives the middle slot all width left over by the leading and trailing
            // content, pushing the trailing slot to the end; contentPadding surrounds only this
            // middle content.
            Box(
                modifier = Modifier
                    .padding(contentPadding)
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
        }

        CompositionLocalProvider(
            LocalContentColor provides itemColors.trailingContentColor,
        ) {
            trailingContent()
        }
    }
}

/**
 * Maps enabled to one of the default palettes; it is composable because both defaults read the
 * theme.
 */
@Composable
fun colors(enabled: Boolean): BasicItemColors = when (enabled) {
    true -> BasicItemDefaults.enabledColors()
    false -> BasicItemDefaults.disabledColors()
}

@Composable
@Preview
private fun Preview(
    @PreviewParameter(ItemRowPreviewProvider::class)
    params: ItemRowPreviewParams,
) {
    // Surface supplies the themed background and base content color, which the row itself does not
    // draw.
    VelvarenTheme {
        Surface(color = VelvarenTheme.colors.surface) {
            BasicItemRow(
                leadingContent = params.leadingContent,
                content = params.content,
                trailingContent = params.trailingContent,
                enabled = params.enabled,
            )
        }
    }
}
