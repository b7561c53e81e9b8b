package com.velvaren.syvazo.purchase.browser.upsell.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsState
import com.velvaren.syvazo.purchase.browser.upsell.state.UpsellProductsUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalPreview
import com.velvaren.syvazo.ui.compose.tab.TabUiState
import com.velvaren.syvazo.ui.compose.tab.TabsUiState
import com.velvaren.syvazo.ui.compose.threshold.ThresholdProgressBarUiState

/**
 * Two states: one with a destination URL and no tabs, and one with tabs and a null URL. Together
 * they cover both values of hasUpsellDestinationUrl and both tab cases.
 */
internal class UpsellProductsPreview : PreviewParameterProvider<UpsellProductsUiState> {
    private val productPreview = ProductVerticalPreview()

    /**
     * Built once when the provider is created, because this is an initialized property, not a
     * getter.
     */
    override val values: Sequence<UpsellProductsUiState> = sequenceOf(defaultState(), promotionsState())

    /**
     * The query is non-null so the disabled search field shows text in the preview.
     */
    private fun defaultState() = UpsellProductsUiState(
        title = "Dobierz od Nova",
        searchHint = "Szukaj u Nova",
        query = "Nov",
        merchant = Merchant.preview(),
        state = UpsellProductsState.SUCCESS,
        products = productPreview.values.toList(),
        threshold = ThresholdProgressBarUiState(
            progress = 0.3f,
            label = "Brakuje Ci jeszcze 19.99 zł do darmowej dostawy".toLabel(),
            null,
        ),
        upsellDestinationUrl = "https://shop.example/szukaj?q=nov",
        tabs = null,
    )

    private fun promotionsState() = UpsellProductsUiState(
        title = "Dobierz z promocji",
        searchHint = "Szukaj w promocji",
        query = "Nov",
        merchant = Merchant.preview(),
        state = UpsellProductsState.SUCCESS,
        products = productPreview.values.toList(),
        threshold = ThresholdProgressBarUiState(
            progress = 0.3f,
            label = "Brakuje Ci jeszcze 3.99 do rabatu".toLabel(),
            null,
        ),
        upsellDestinationUrl = null,
        tabs = TabsUiState(
            listOf(
                TabUiState(
                    isSelected = true,
                    title = "Promocje",
                ),
                TabUiState(
                    isSelected = false,
                    title = "Dla Ciebie",
                ),
            ),
        ),
    )
}
