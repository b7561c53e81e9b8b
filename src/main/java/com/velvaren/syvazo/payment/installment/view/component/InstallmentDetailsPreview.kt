/*
 * Supplies a single sample InstallmentDetailsUiState for the details preview. It is built from the
 * range, slider and financial-detail preview providers, a fixed provider text with an image URL,
 * and a footer taken from a string resource. uiState, label, rangeState and rangeSliderState are
 * not private, so other previews can reuse these pieces.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.payment.installment.R
import com.velvaren.syvazo.ui.compose.text.MarkupExample
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

internal class InstallmentDetailsPreview : PreviewParameterProvider<InstallmentDetailsUiState> {

    private val imageUrl = ImageUrl("https://picsum.photos/560/400")

    /**
     * The nested providers are created once per instance and are only read afterwards.
     */
    private val rangePreview = InstallmentRangePreview()
    private val rangeSliderPreview = InstallmentRangeSliderPreview()
    private val financialDetailsPreview = InstallmentFinancialDetailsPreview()

    /**
     * The getter builds a fresh state each time values is read.
     */
    override val values: Sequence<InstallmentDetailsUiState>
        get() = sequenceOf(
            uiState()
        )

    fun uiState() =
        InstallmentDetailsUiState(
            paymentProvider = paymentProvider(),
            range = rangeState(),
            rangeSlider = rangeSliderState(),
            financialDetails = financialDetailsList(),
            financialFooter = label(),
        )

    fun label() =
        MarkupTextUiState.fromLabel(
            Label.fromRes(R.string.installment_details_footer)
        )

    /**
     * Takes every value from the financial details provider, so the preview rows follow that
     * provider's sequence in order.
     */
    private fun financialDetailsList() =
        financialDetailsPreview.values.toList()

    /**
     * The provider text pairs [b] tags around each name for MarkupTextUiState.fromText. The logo
     * comes from the single imageUrl.
     */
    private fun paymentProvider() =
        InstallmentPaymentProviderUiState(
            text = MarkupTextUiState.fromText(
                "Usługę realizują [b]P24NOW[b] i [b]Santander Consumer Bank[b]."
            ),
            image = ImageUrls.of(imageUrl),
        )

    /**
     * Only the first value of each nested provider is used. An empty sequence would make first()
     * throw NoSuchElementException.
     */
    fun rangeState() =
        rangePreview.values.first()

    fun rangeSliderState() =
        rangeSliderPreview.values.first()

    companion object
}
