/*
 * Supplies Compose previews with three sample states, all built by copying one fixed base so that
 * only the two flags differ between them.
 */
package com.velvaren.syvazo.feature.forceupdate.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.feature.forceupdate.model.state.ForceUpdateUiState

internal class ForceUpdatePreviewProvider : PreviewParameterProvider<ForceUpdateUiState> {
    /**
     * The base state cannot be closed and keeps the confirmation hidden.
     */
    private val baseState = ForceUpdateUiState(
        allowCloseForceUpdate = false,
        confirmCloseAppText = "Are you sure you want to close the app?",
        header = "Update Required".toLabel(),
        message = "A new version of the app is available. Please update to continue using all features.",
        openAppInStoreText = "Update Now",
        showConfirmCloseApp = false,
        skipText = "Later",
        title = "Update Available",
    )

    /**
     * The order is mandatory, then optional, then optional with the close confirmation showing.
     */
    override val values: Sequence<ForceUpdateUiState> = sequenceOf(
        baseState,
        baseState.copy(allowCloseForceUpdate = true),
        baseState.copy(allowCloseForceUpdate = true, showConfirmCloseApp = true)
    )
}
