/*
 * Draws a ribbon: a shaped surface filled with the state's background color, with markup text
 * centered on it. The color is resolved through the Android context. The text comes from the state
 * as it is, or as an uppercased copy via text(). The style comes from the caller or from
 * RibbonDefaults. The shape is read from the theme, so the ribbon must run inside VelvarenTheme,
 * as Preview does.
 */
package com.velvaren.syvazo.ui.compose.ribbon

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle

import com.velvaren.syvazo.common.color.getColor
import com.velvaren.syvazo.common.extension.uppercased
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun Ribbon(
    modifier: Modifier = Modifier,
    state: RibbonUiState,
    style: TextStyle? = null,
    onClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    Surface(
        modifier = modifier.wrapContentSize(),
        shape = RibbonDefaults.RibbonShape,
        // Resolved again when the system switches between light and dark theme.
        color = remember(state.backgroundColor, isSystemInDarkTheme()) {
            // The color is a remember key as well, so a state with a new background color is
            // looked up again instead of reusing the cached value.
            Color(context.getColor(state.backgroundColor))
        }
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // A style given by the caller wins. When it is null, the default ribbon style is built
            // from the state's text color.
            MarkupText(
                modifier = Modifier.padding(horizontal = RibbonDefaults.padding),
                state = MarkupTextUiState(
                    label = text(state),
                    style = style ?: RibbonDefaults.createTextStyle(state.textColor())
                ),
                onClick = onClick
            )
        }
    }
}

@Composable
internal fun text(state: RibbonUiState): Label = when {
    // Uppercasing takes the current context, which is why this helper is itself composable.
    state.uppercased -> state.text.uppercased(LocalContext.current)
    else -> state.text
}

/**
 * Wraps the ribbon in VelvarenTheme because RibbonShape and the theme colors are read from it.
 */
@Composable
private fun Preview(state: RibbonUiState) {
    VelvarenTheme {
        Ribbon(
            modifier = Modifier,
            state = state
        )
    }
}
