/*
 * Gives the preview one sample section state: a title built from a string resource, plus every
 * sample variant from InstallmentVariantPreview.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.installment.R
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

class InstallmentVariantSectionPreview :
    PreviewParameterProvider<InstallmentVariantSectionUiState> {

    override val values: Sequence<InstallmentVariantSectionUiState>
        get() = sequenceOf(
            createState(),
        )

    /**
     * The sample variants are the whole InstallmentVariantPreview sequence, collected into a list
     * so they fit the state's List field.
     */
    fun createState() = InstallmentVariantSectionUiState(
        title = buildTitle(),
        variants = InstallmentVariantPreview().values.toList(),
    )

    private fun buildTitle() = MarkupTextUiState.from(Label.fromResource(R.string.m))
}
