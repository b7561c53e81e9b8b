/*
 * Holds one stored composable lambda that draws the small disabled link with the fixed label
 * "Click here".
 */
package com.velvaren.syvazo.ui.compose.button.flex.link

import androidx.compose.runtime.Composable

object ComposableSingletonsLinkFlexButtonDisabled {
    val disabledLinkButtonLambda: @Composable () -> Unit = {
        LinkFlexButtonDisabled(
            style = LinkFlexButtonStyle.small,
            text = "Click here"
        )
    }
}
