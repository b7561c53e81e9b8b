/*
 * Holds one optional consent row as an immutable value. Each transition returns a copy.
 * switchState and hasPartners are derived in the body, so they are recomputed from the new fields
 * in every copy.
 */
package com.velvaren.syvazo.feature.gdpr.settings.model.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

@Immutable
data class GdprOptionalConsentUiState(
    val code: Int,
    val name: String,
    val description: Label,
    val partners: List<GdprConsentPartnerUiState>,
    val isAccepted: Boolean,
    private val isEnabled: Boolean = true,
    val arePartnersExpanded: Boolean = false,
) : GdprConsentUiState {

    /**
     * isEnabled is private, so outside code sees it only through this switch state.
     */
    val switchState: SwitchUiState =
        SwitchUiState(checked = isAccepted, enabled = isEnabled)

    val hasPartners: Boolean = partners.isNotEmpty()

    fun asAccepted(): GdprOptionalConsentUiState =
        copy(isAccepted = true)

    fun asRejected(): GdprOptionalConsentUiState =
        copy(isEnabled = false)

    fun asEnabled(): GdprOptionalConsentUiState =
        copy(isEnabled = true)

    /**
     * Does not check isEnabled, so the caller decides whether a disabled row may change. Toggling
     * twice gives back an equal state.
     */
    fun toggleAccepted(): GdprOptionalConsentUiState =
        copy(isAccepted = !isAccepted)

    /**
     * Only flips the expansion flag; acceptance and the switch stay as they are.
     */
    fun togglePartnersExpanded(): GdprOptionalConsentUiState =
        copy(arePartnersExpanded = !arePartnersExpanded)
}
