package com.velvaren.syvazo.ui.compose.button.expand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** State of [ButtonExpandWithCover]: the expand button it shows. */
@Immutable
data class ButtonExpandWithCoverUiState(
    val expand: ButtonExpandUiState
)

/**
 * The expand button on a cover of [backgroundColor] that hides what lies under it, as wide as
 * [modifier] makes it, the button in its middle.
 */
@Composable
fun ButtonExpandWithCover(
    modifier: Modifier = Modifier,
    state: ButtonExpandWithCoverUiState,
    backgroundColor: Color,
    animationDuration: Int,
    contentColor: Color = ButtonExpandDefaults.contentColor,
    contentStyle: TextStyle = ButtonExpandDefaults.contentStyle,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        ButtonExpand(
            state = state.expand,
            durationMillis = animationDuration,
            contentColor = contentColor,
            contentStyle = contentStyle,
            onClick = onClick
        )
    }
}
