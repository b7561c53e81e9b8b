/*
 * Renders the text parts of a message list row: title, subtitle and date. A viewed flag picks
 * regular or bold body typography through one shared extension, and each part takes its colour
 * from the theme. Title and subtitle go through the markup helper into annotated text, while the
 * date is resolved to a plain string using the current context.
 */
package com.velvaren.syvazo.messages.list.view.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun MessageTitle(modifier: Modifier = Modifier, title: Label, viewed: Boolean) = Text(
    text = MarkupDefaults.provideAnnotatedString(title),
    modifier = modifier,
    maxLines = 1,
    style = viewed.viewedStateTypography().copy(color = VelvarenTheme.colors.textPrimary),
)

/**
 * An unviewed subtitle uses the primary colour like the title, and a viewed one falls back to
 * tertiary; it may wrap to two lines, unlike the single-line title.
 */
@Composable
internal fun MessageSubtitle(modifier: Modifier = Modifier, subtitle: Label, viewed: Boolean) = Text(
    text = MarkupDefaults.provideAnnotatedString(subtitle),
    modifier = modifier,
    maxLines = 2,
    style = viewed.viewedStateTypography().copy(
        color = if (viewed) VelvarenTheme.colors.textTertiary else VelvarenTheme.colors.textPrimary,
    ),
)

/**
 * The date has no line limit and keeps the tertiary colour whatever the viewed state.
 */
@Composable
internal fun MessageDate(modifier: Modifier = Modifier, date: Label, viewed: Boolean) = Text(
    text = date.resolve(LocalContext.current),
    modifier = modifier,
    style = viewed.viewedStateTypography().copy(color = VelvarenTheme.colors.textTertiary),
)

@Composable
private fun Boolean.viewedStateTypography(): TextStyle = when (this) {
    true -> VelvarenTheme.typography.bodyMediumRegular
    false -> VelvarenTheme.typography.bodyMediumBold
}
