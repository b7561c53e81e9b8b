package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.page.AvailableDeliveryMethodsPageContentPreview
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.AvailableDeliveryInfoState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.AvailableDeliveryInfoUiState

class AvailableDeliveryMethodsPreview : PreviewParameterProvider<AvailableDeliveryInfoUiState> {

    private val pageContentPreview = AvailableDeliveryMethodsPageContentPreview()

    private val loadingState = AvailableDeliveryInfoUiState(
        state = AvailableDeliveryInfoState.LOADING,
        merchantName = merchantName,
        categories = emptyList()
    )

    private val errorState = AvailableDeliveryInfoUiState(
        state = AvailableDeliveryInfoState.ERROR,
        merchantName = merchantName,
        categories = emptyList()
    )

    private val successState = AvailableDeliveryInfoUiState(
        state = AvailableDeliveryInfoState.SUCCESS,
        merchantName = merchantName,
        categories = listOf(
            pageContentPreview.createCategory("Wysyłka"),
            pageContentPreview.createCategory("Odbiór w punkcie"),
            pageContentPreview.createCategory("Odbiór w salonie")
        )
    )

    /**
     * One preview per state, in this order: loading, error, then success with three categories.
     */
    override val values: Sequence<AvailableDeliveryInfoUiState>
        get() = sequenceOf(
            loadingState,
            errorState,
            successState
        )

    companion object {

        // Kept in the companion so it is set before the instance state initializers above read it.
        // As a later instance property it would still be null there.
        private val merchantName = Merchant.preview().name
    }
}
