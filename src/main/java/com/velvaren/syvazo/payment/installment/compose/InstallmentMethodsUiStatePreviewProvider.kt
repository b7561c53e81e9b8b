package com.velvaren.syvazo.payment.installment.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsUiState

/**
 * The installment methods screen's preview state: the items of [InstallmentMethodPreview] in one
 * list.
 */
class InstallmentMethodsUiStatePreviewProvider : PreviewParameterProvider<InstallmentMethodsUiState> {
    override val values: Sequence<InstallmentMethodsUiState>
        get() = sequenceOf(InstallmentMethodsUiState(InstallmentMethodPreview().values.toList()))
}
