/*
 * Provides five consent header cases, each built by its own function. Most are copies of the
 * unchecked, enabled analytics case with one field changed, and values lists them in declaration
 * order.
 */
package com.velvaren.syvazo.feature.gdpr.settings.components.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import kotlin.sequences.Sequence

class GdprConsentHeaderPreview : PreviewParameterProvider<GdprConsentHeaderParams> {
    override val values: Sequence<GdprConsentHeaderParams> = sequenceOf(
        analytics(),
        analyticsWithSwitchOn(),
        analyticsSwitchedOff(),
        technicalRequired(),
        socialMediaAndAds(),
    )

    fun analytics() = GdprConsentHeaderParams(
        name = "Analityczne",
        switch = SwitchUiState(checked = false, enabled = true)
    )

    fun analyticsWithSwitchOn() = analytics().copy(
        switch = SwitchUiState(checked = true, enabled = true)
    )

    /**
     * The switch is checked but not enabled, the same switch as technicalRequired, while the
     * analytics name is kept.
     */
    fun analyticsSwitchedOff() = analytics().copy(
        switch = SwitchUiState(checked = true, enabled = false)
    )

    fun technicalRequired() = GdprConsentHeaderParams(
        name = "Techniczne (Wymagane)",
        switch = SwitchUiState(checked = true, enabled = false)
    )

    /**
     * Only the name changes, so the switch stays unchecked and enabled.
     */
    fun socialMediaAndAds() = analytics().copy(
        name = "Społecznościowe i personalizujące treści reklamowe"
    )
}
