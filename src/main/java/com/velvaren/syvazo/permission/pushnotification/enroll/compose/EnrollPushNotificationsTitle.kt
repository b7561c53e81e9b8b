/*
 * Renders the enrollment prompt title as markup text, using the theme's h6 style recolored to the
 * theme's color0000000. Callers pass a modifier to control layout, since the composable adds none
 * of its own.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun EnrollPushNotificationsTitle(
    title: Label,
    modifier: Modifier = Modifier,
) {
    MarkupText(
        state = MarkupTextUiState(
            label = title,
            style = VelvarenTheme.typography.h6.copy(
                color = VelvarenTheme.colors.color0000000,
            ),
        ),
        modifier = modifier,
    )
}
