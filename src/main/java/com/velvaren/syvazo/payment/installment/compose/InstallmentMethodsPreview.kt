/*
 * Builds a preview state for the whole installment method list from the four row samples, in their
 * original order.
 */
package com.velvaren.syvazo.payment.installment.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsUiState

class InstallmentMethodsPreview : PreviewParameterProvider<InstallmentMethodsUiState> {
    override val values: Sequence<InstallmentMethodsUiState>
        get() = sequenceOf(state())

    /**
     * state() reads values again on each call, so every call gets newly built items.
     */
    val methodPreview = InstallmentMethodPreview()

    fun state() = InstallmentMethodsUiState(
        methods = methodPreview.values.toList()
    )
}
