/*
 * Supplies the Compose preview with two push-agreement states that share the same question and
 * agreement texts and differ only in whether the switch is checked.
 */
package com.velvaren.syvazo.purchase.thankyoupage.view.state

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class PushAgreementPreview : PreviewParameterProvider<PushAgreementUiState> {

    /**
     * Both states use these texts, so the two previews differ only in the toggle.
     */
    companion object {
        private const val POLISH_QUESTION = "Chcesz otrzymać w aplikacji powiadomienie o statusie realizacji zamówienia?"
        private const val POLISH_AGREEMENT = "Włącz zgodę na powiadomienia push"
    }

    /**
     * This is a getter, so each read builds new states; values reads it once when the provider is
     * created and yields the checked state first, then the unchecked one.
     */
    private val previewStates: Sequence<PushAgreementUiState>
        get() = sequenceOf(
            createEnabledState(),
            createDisabledState()
        )

    fun createEnabledState(): PushAgreementUiState {
        return PushAgreementUiState(
            title = MarkupTextUiState.fromText(POLISH_QUESTION),
            agreement = MarkupTextUiState.fromText(POLISH_AGREEMENT),
            toggle = SwitchUiState(
                checked = true
            )
        )
    }

    fun createDisabledState(): PushAgreementUiState {
        return PushAgreementUiState(
            title = MarkupTextUiState.fromText(POLISH_QUESTION),
            agreement = MarkupTextUiState.fromText(POLISH_AGREEMENT),
            toggle = SwitchUiState(
                checked = false
            )
        )
    }

    override val values: Sequence<PushAgreementUiState> = previewStates
}
