/*
 * Lays out the body of the enrollment sheet from top to bottom: bell image, title, description,
 * then the action buttons. Only the title and description come from the UI state. The image and
 * the button texts come from fixed resources. The click lambdas are passed unchanged to
 * EnrollPushNotificationsActions.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun EnrollPushNotificationsContent(
    state: EnrollPushNotificationsUiState,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // Background comes before padding in the chain, so the 16dp inset is also filled with the
    // theme background.
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EnrollPushNotificationsImage()
        // Title and description are the only children that change with state.
        EnrollPushNotificationsTitle(state.title)
        EnrollPushNotificationsDescription(state.description)
        EnrollPushNotificationsActions(
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}
