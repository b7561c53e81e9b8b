/*
 * Draws a clickable chip as one horizontal row holding an optional leading slot, an optional text
 * label, an optional badge counter and a trailing slot, spaced 4dp apart and centred vertically.
 * Chip builds the container and passes the label to ChipText. The two slots get their colours
 * through LocalContentColor, and a preview renders the chip inside the theme.
 */
package com.velvaren.syvazo.ui.compose.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.badge.BadgeNumber
import com.velvaren.syvazo.ui.compose.modifier.clickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun Chip(
    modifier: Modifier = Modifier,
    fillWidth: Boolean = false,
    text: String? = null,
    badgeCounter: String? = null,
    onClick: () -> Unit,
    maxLines: Int = 1,
    textStyle: TextStyle = VelvarenTheme.typography.chipText,
    backgroundColor: Color = VelvarenTheme.colors.chipBackground,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    leadingContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
) {
    // Modifier order matters here: the clip comes before background so the fill follows the chip
    // shape, and clickable comes before padding so the padded area falls inside the click bounds.
    Row(
        modifier = modifier
            .heightIn(min = ChipDefaults.height)
            .clip(VelvarenTheme.shapes.chip)
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading content inherits the chip content colour unless it sets its own.
        CompositionLocalProvider(
            LocalContentColor provides VelvarenTheme.colors.chipContent
        ) {
            leadingContent()
        }

        // When text is null the label is omitted entirely, leaving only the slots and the badge.
        if (text != null) {
            // With fillWidth the label takes all width left over by the other children. Otherwise
            // fill=false lets it shrink to its measured width, while it is still capped by the
            // remaining space so it ellipsizes instead of pushing later children out.
            ChipText(
                modifier = if (fillWidth) Modifier.weight(1f) else Modifier.weight(1f, false),
                text = text,
                maxLines = maxLines,
                style = textStyle
            )
        }

        if (badgeCounter != null) {
            BadgeNumber(
                numberText = badgeCounter,
            )
        }

        // Trailing content gets its own colour, separate from the leading content and label
        // colour.
        CompositionLocalProvider(
            LocalContentColor provides VelvarenTheme.colors.chipTrailingContent
        ) {
            trailingContent()
        }
    }
}

@Composable
fun ChipText(
    modifier: Modifier,
    text: String,
    maxLines: Int,
    style: TextStyle
) {
    // softWrap is false, so text only breaks at explicit newlines even when maxLines is above 1.
    // The copied style keeps the caller's settings but trims extra line height at both ends and
    // puts 60% of any remaining extra space above the glyphs.
    Text(
        text = text,
        modifier = modifier,
        color = VelvarenTheme.colors.chipContent,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = maxLines,
        style = style.copy(
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment(0.6f),
                trim = LineHeightStyle.Trim.Both
            )
        )
    )
}

/**
 * With default params the chip has no label, badge or slot content, so only its background at
 * minimum height is shown.
 */
@Preview
@Composable
private fun ChipPreview(params: ChipPreviewParams = ChipPreviewParams()) {
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.surface,
        ) {
            Chip(
                text = params.text,
                badgeCounter = params.badgeCounter,
                onClick = {},
                leadingContent = { params.leadingContent() },
                trailingContent = { params.trailingContent() },
            )
        }
    }
}
