/*
 * Shows the description label as MarkupText, using the theme's body text style with a centered
 * alignment and the theme text color.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun EnrollPushNotificationsDescription(
    description: Label,
    modifier: Modifier = Modifier,
) {
    // The style is a copy of VelvarenTheme.typography.body, so every setting other than color and
    // alignment stays as the theme defines it.
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState(
            label = description,
            style = VelvarenTheme.typography.body.copy(
                color = VelvarenTheme.colors.text,
                textAlign = TextAlign.Center,
            ),
        ),
    )
}
