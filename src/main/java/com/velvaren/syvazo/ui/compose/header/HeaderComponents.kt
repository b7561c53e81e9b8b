/*
 * Draws the parts of a header: a title, an optional action button and an optional icon. The title
 * takes its line limit and text style from HeaderDefaults, chosen by HeaderVariant. The action and
 * the icon compose nothing when their text or icon is null. Their click callbacks are nullable and
 * called with a safe call, so a shown element with no handler still takes taps but does nothing.
 */
package com.velvaren.syvazo.ui.compose.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/* ----------------------------------------------------------------------------------------------------
    FILE-SUMMARY
    ------------
    • HeaderTitle  — Title text with mapped style & max lines
    • HeaderAction — Optional tertiary text button
    • HeaderIcon   — Optional 16dp icon with ripple click
   ---------------------------------------------------------------------------------------------------- */

@Composable
internal fun HeaderTitle(
    modifier: Modifier = Modifier,
    text: String,
    variant: HeaderVariant,
) {
    // Text that runs past its line limit ends in an ellipsis; a Large title gets two lines, and
    // any other variant gets one.
    Text(
        text = text,
        color = VelvarenTheme.colors.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = HeaderDefaults.maxLinesFor(variant),
        style = HeaderDefaults.textSizeFor(variant),
        modifier = modifier,
    )
}

/** Optional action rendered as `TertiaryTextButton`. */
@Composable
internal fun HeaderAction(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // With null text nothing is drawn, even if onClick is set.
    if (text != null) {
        // The chained copy calls add both the underline and the onSurface color to headlineSmall;
        // the button state is always ButtonUiState.default.
        TertiaryTextButton(
            modifier = modifier,
            state = ButtonUiState.default,
            text = text,
            style = VelvarenTheme.typography.headlineSmall.copy(
                textDecoration = TextDecoration.Underline
            ).copy(
                color = VelvarenTheme.colors.onSurface
            ),
            shape = VelvarenTheme.shapes.medium,
            sizes = ButtonDefaults.defaultSizes(),
            onClick = { onClick?.invoke() },
        )
    }
}

/** Optional icon with tap handling. */
@Composable
internal fun HeaderIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    // Returning early leaves no gap where the icon would be.
    if (icon == null) return

    // With a null contentDescription, accessibility services get no label for this icon.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        tint = VelvarenTheme.colors.primary,
        modifier = modifier
            .size(16.dp)
            .rippleClickable(bounded = false) { onClick?.invoke() }
    )
}
