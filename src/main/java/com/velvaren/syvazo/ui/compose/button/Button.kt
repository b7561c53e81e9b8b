/*
 * Draws a button as a Material3 Surface whose colors and border follow state.enabled and whose
 * minimum size comes from sizes. Click handling is attached only while the state is enabled and
 * not processing, and state.throttled picks throttledClickable or the standard clickable. Both
 * variants share the same interactionSource and indication. Content goes into a centered, padded
 * Row under the button text style and content color.
 */
package com.velvaren.syvazo.ui.compose.button

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.modifier.throttledClickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun Button(
    modifier: Modifier = Modifier,
    state: ButtonUiState,
    shape: Shape,
    sizes: ButtonSizes,
    colors: ButtonColors,
    border: ButtonBorders,
    contentPadding: PaddingValues,
    indication: Indication = ripple(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Both colors are resolved once per composition, and contentColor feeds both the Surface and
    // the CompositionLocal below, so the two always agree.
    val containerColor = colors.containerColor(state.enabled)
    val contentColor = colors.contentColor(state.enabled)
    Surface(
        modifier = modifier
            .defaultMinSize(
                minWidth = sizes.minWidth(),
                minHeight = sizes.minHeight()
            ).then(if (state.enabled && !state.processing) {
                // Clickable only while enabled and not processing
                when (state.throttled) {
                    // This is the usual path, since ButtonUiState.throttled defaults to true.
                    true -> Modifier.throttledClickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        role = Role.Button,
                        onClick = onClick
                    )

                    false -> Modifier.clickable(
                        role = Role.Button,
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = onClick
                    )
                }
            } else {
                // No click action or Button role is added here, so enabled=true with
                // processing=true gives a button that does nothing on tap.
                Modifier
            }),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = border.stroke(state.enabled)
    ) {
        // Text and icons inside content pick up this color and the theme's button typography
        // without passing them explicitly.
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalTextStyle provides VelvarenTheme.typography.button
        ) {
            // The padding sits inside the Surface, so the padded area shares the container color
            // and click target.
            Row(
                modifier = Modifier.padding(contentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                content = content
            )
        }
    }
}
