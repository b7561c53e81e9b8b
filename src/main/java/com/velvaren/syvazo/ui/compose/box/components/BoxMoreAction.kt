/*
 * Draws the box "more" action as a FlexButton whose content is the more label from BoxResources,
 * colored by the caller.
 */
package com.velvaren.syvazo.ui.compose.box.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import com.velvaren.syvazo.ui.compose.box.values.BoxResources
import com.velvaren.syvazo.ui.compose.button.flex.FlexButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Underlined "more" text button tinted with [color].
 */
@Composable
fun BoxMoreAction(
    onClick: () -> Unit,
    color: Color = VelvarenTheme.colors.surface,
) {
    FlexButton(
        onClick = onClick
    ) {
        // The style copies the theme's button typography and only adds the underline, so size and
        // weight follow the theme.
        val moreTextStyle = VelvarenTheme.typography.button.copy(
            textDecoration = TextDecoration.Underline
        )
        Text(
            text = BoxResources.Texts.moreAction(),
            color = color,
            style = moreTextStyle
        )
    }
}
