/*
 * Draws a status line: an 8dp filled circle in the given colour, then the message text, both
 * centred vertically in one row. The Label is first turned into markup text state. Its style is
 * then swapped for the caller's style, which by default is the theme's body text.
 */
package com.velvaren.syvazo.ui.compose.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun StatusIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    message: Label,
    style: TextStyle = messageTextStyle(),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The modifier order matters: size fixes the dot at 8dp and clip makes it round before
        // background paints it. Putting background before clip would paint an unclipped square.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(color),
        )

        // The 4dp start padding is the gap between the dot and the text. Copy keeps what fromLabel
        // produced and only overrides its style.
        MarkupText(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = 4.dp,
                    end = 2.dp,
                ),
            state = MarkupTextUiState.fromLabel(message)
                .copy(
                    style = style,
                ),
        )
    }
}

/**
 * Default style is the theme's body text with the theme text colour. It must be called from
 * composition because it reads VelvarenTheme.
 */
@Composable
internal fun messageTextStyle(): TextStyle = VelvarenTheme.typography.body.copy(
    color = VelvarenTheme.colors.text,
)
