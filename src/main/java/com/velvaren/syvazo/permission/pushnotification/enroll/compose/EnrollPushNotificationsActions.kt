/*
 * Renders the two full-width buttons at the bottom of the push-notification enrollment layout: a
 * primary button with the enable text above a secondary button with the dismiss text. Each click
 * goes straight to the matching caller lambda. Both lambdas default to no-ops, so a caller that
 * omits them gets buttons that do nothing.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.permission.pushnotification.enroll.view.EnrollPushNotificationsResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun EnrollPushNotificationsActions(
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The buttons are stacked 8dp apart and centered horizontally, with the theme background color
    // painted behind them.
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both buttons always use ButtonUiState.default, because this composable takes no state
        // parameter that could change it.
        PrimaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState.default,
            text = EnrollPushNotificationsResources.Texts.enableAction(),
            onClick = onPrimaryClick,
        )
        SecondaryTextButton(
            modifier = Modifier.fillMaxWidth(),
            state = ButtonUiState.default,
            text = EnrollPushNotificationsResources.Texts.dismissAction(),
            onClick = onSecondaryClick,
        )
    }
}
