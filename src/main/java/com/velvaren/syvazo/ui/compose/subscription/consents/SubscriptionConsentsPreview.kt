/*
 * Gives the preview a single state built from ConsentPreview's two consents. Its callbacks do
 * nothing, so clicking a box in the preview never changes it.
 */
package com.velvaren.syvazo.ui.compose.subscription.consents

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.consent.ConsentPreview

class SubscriptionConsentsPreview : PreviewParameterProvider<SubscriptionConsentsUiState> {

    private val preview = ConsentPreview()

    val state = SubscriptionConsentsUiState(
        regulations = preview.regulations,
        startSubscription = preview.startSubscription,
        onRegulationsCheckChanged = ::onRegulationsChecked,
        onStartSubscriptionCheckChanged = ::onStartSubscriptionChecked
    )

    override val values: Sequence<SubscriptionConsentsUiState> = sequenceOf(state)

    companion object {
        // These empty companion functions back the function references passed as callbacks, and
        // they ignore the value they get.
        private fun onRegulationsChecked(checked: Boolean) {}
        private fun onStartSubscriptionChecked(checked: Boolean) {}
    }
}
