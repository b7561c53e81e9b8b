/*
 * Builds the fallback error screen for the installment calculator: a title, a tinted icon and a
 * retry button, all taken from the injected resources. The one public method delegates to private
 * builders and keeps no state, so each call returns a new state with the same content.
 */
package com.velvaren.syvazo.payment.installment.state.factory

import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class InstallmentErrorFactory(
    private val resources: InstallmentCalculatorResources
) {
    fun createDefaultErrorState() = createErrorContent()

    // region: private
    private fun createErrorContent() = ContentStatusUiState(
        title = MarkupTextUiState.fromPlainText(resources.descriptionText),
        image = createErrorImage(),
        button = createRetryButton()
    )

    private fun createErrorImage() = ContentStatusImageUiState.Resource(
        res = resources.iconResId,
        color = resources.colorResId
    )

    /**
     * The button label comes from resources.tertiaryText, and the button starts in the default
     * button state.
     */
    private fun createRetryButton() = ContentStatusButtonUiState(
        text = resources.tertiaryText,
        state = ButtonUiState.default
    )
    // endregion
}
