/*
 * Draws a one-line header row for the upsell product list, with an empty slot on the left, the
 * title in the middle and a close icon on the right. UpsellProductsTitle lays out the row and
 * passes close taps to the caller's callback. TitleText renders the label through MarkupText in
 * the theme's bold body style with the secondary text colour, centred and cut with an ellipsis
 * after one line.
 */
package com.velvaren.syvazo.purchase.browser.upsell.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.icon.CloseIcon
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Inset of the close icon inside its touch target, so the drawn icon is smaller than the area that
 * reacts to taps.
 */
private val closeIconPadding = 20.dp
/**
 * Minimum width and height shared by the left spacer and the close icon; keeping both equal is
 * what centres the title in the row.
 */
private val touchTargetSize = 56.dp
private val titlePadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)

@Composable
internal fun UpsellProductsTitle(
    modifier: Modifier = Modifier,
    title: Label,
    onCloseClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keeps the title centred against the close icon on the other side.
        Spacer(modifier = Modifier.sizeIn(minWidth = touchTargetSize, minHeight = touchTargetSize))
        // weight(1f) gives the title all width left after the two side slots, so a long title is
        // ellipsized instead of pushing the close icon out.
        TitleText(
            modifier = Modifier
                .weight(1f)
                .padding(titlePadding),
            label = title,
        )
        // Modifier order matters: the size minimum and the ripple click cover the whole target
        // before the 20 dp padding shrinks the drawn icon.
        CloseIcon(
            modifier = Modifier
                .sizeIn(minWidth = touchTargetSize, minHeight = touchTargetSize)
                .rippleClickable(onClick = onCloseClick)
                .padding(closeIconPadding),
        )
    }
}

@Composable
private fun TitleText(modifier: Modifier, label: Label) {
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = label,
            style = VelvarenTheme.typography.bodyBold.copy(
                color = VelvarenTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            ),
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
