/*
 * Top-level state of the privacy settings screen: intro text, the mixed consent rows and a lock
 * flag.
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.ButtonUiState

@Immutable
data class GdprPrivacySettingsUiState(
    val consentsInfo: Label,
    val consents: List<GdprConsentUiState> = emptyList(),
    private val areConsentsLocked: Boolean = false,
) {

    /**
     * Derived at construction, so copy(areConsentsLocked = true) yields a disabled submit button.
     */
    val submitButton: ButtonUiState =
        ButtonUiState(enabled = !areConsentsLocked)
}
