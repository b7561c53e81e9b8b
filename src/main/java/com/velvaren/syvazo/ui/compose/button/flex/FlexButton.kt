/*
 * Wraps any content in a transparent, clickable Material surface that reports itself as a button,
 * with 16dp padding and the chosen alignment. The caller supplies the click handler, ripple and
 * interaction source.
 */
package com.velvaren.syvazo.ui.compose.button.flex

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun FlexButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    indication: Indication = ripple(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    // Appended after the caller's modifier, so sizing or padding the caller sets sits outside the
    // clickable area.
    val clickable = Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        role = Role.Button,
        onClick = onClick
    )
    // Lets the button shrink below Material's minimum touch target size
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // The transparent color means the surface paints no background, so only the ripple and the
        // content show.
        Surface(modifier.then(clickable), color = Color.Transparent) {
            // The fixed padding widens the hit area around the content: a 16dp icon gives a 48dp
            // square (16 + 2 × 16).
            Box(
                modifier = Modifier
                    .padding(16.dp),
                contentAlignment = alignment,
                content = { content() }
            )
        }
    }
}
