/*
 * Serves as the entry point for the enrollment prompt. It wraps the content in a
 * RoundedBottomSheetScaffold and passes the state and both click lambdas through unchanged.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel.EnrollPushNotificationsUiState
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetScaffold

@Composable
fun EnrollPushNotificationsScreen(
    state: EnrollPushNotificationsUiState,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The caller's modifier goes to the scaffold, not to the inner content.
    RoundedBottomSheetScaffold(
        modifier = modifier,
    ) {
        // The content always gets fillMaxWidth, so it spans the full width the scaffold gives it.
        EnrollPushNotificationsContent(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}
