/*
 * Builds the preview state for the whole payment methods screen. The available methods are the
 * values of PaymentMethodPreview, there is no banner, and the footer is a sample unavailable
 * section.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.payment.method.view.PaymentMethodsUiState
import com.velvaren.syvazo.payment.method.view.entity.UnavailableMethodsUiState
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState

class PaymentMethodsScreenPreview : PreviewParameterProvider<PaymentMethodsUiState> {

    override val values: Sequence<PaymentMethodsUiState>
        get() = sequenceOf(
            PaymentMethodsUiState(
                available = methods,
                banner = createBanner(),
                footer = createUnavailableState()
            )
        )

    /**
     * This is a getter, so it reads methodPreview on each access after construction; a stored
     * initializer here would run before methodPreview, which is declared below, is set.
     */
    val methods
        get() = methodPreview.values.toList()

    private val methodPreview = PaymentMethodPreview()

    private fun createBanner(): MarkupInfoBannerUiState? = null

    /**
     * Unlike the standalone provider, this description has no markup markers, and its labels are
     * built with Label.of.
     */
    fun createUnavailableState() = UnavailableMethodsUiState(
        header = Label.of("Niedostępne metody płatności"),
        description = Label.of("Niektóre metody płatności są niedostępne dla tego zamówienia."),
        onCallToActionClick = { emptyAction() }
    )

    private fun emptyAction() = Unit
}
