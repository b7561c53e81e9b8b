/*
 * Describes a consent the user cannot turn off. Its switch always shows as checked and disabled.
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

@Immutable
data class GdprRequiredConsentUiState(
    val name: String,
    val description: Label,
) : GdprConsentUiState {

    val switchState: SwitchUiState = requiredSwitchState

    companion object {
        /**
         * One shared instance serves every required row, because that switch state never varies.
         */
        private val requiredSwitchState: SwitchUiState =
            SwitchUiState(checked = true, enabled = false)
    }
}
