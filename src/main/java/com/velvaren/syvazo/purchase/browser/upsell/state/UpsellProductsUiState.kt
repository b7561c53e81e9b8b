/*
 * Holds the immutable screen state of the upsell product browser: load status, title and search
 * hint, current query, merchant, optional threshold bar, product cards, optional tabs and an
 * optional destination URL. The loading factory builds the starting state, which the
 * MutableStateFlow extensions then change by copy.
 */
package com.velvaren.syvazo.purchase.browser.upsell.state

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.tab.TabsUiState
import com.velvaren.syvazo.ui.compose.textfield.TextFieldUiState
import com.velvaren.syvazo.ui.compose.threshold.ThresholdProgressBarUiState

@Immutable
data class UpsellProductsUiState(
    val state: UpsellProductsState,
    val title: String,
    val searchHint: String,
    val query: String?,
    val merchant: Merchant,
    val threshold: ThresholdProgressBarUiState?,
    val products: List<ProductVerticalUiState>,
    val tabs: TabsUiState?,
    val upsellDestinationUrl: String?,
) {
    /**
     * True for any non-null URL, so callers can test for a link without unwrapping it.
     */
    val hasUpsellDestinationUrl: Boolean get() = upsellDestinationUrl != null

    /**
     * The search field is shown disabled and only mirrors the query; a null query shows as empty
     * text.
     */
    fun toTextFieldState(): TextFieldUiState = TextFieldUiState.createDisabled(
        text = query.orEmpty(),
    )

    companion object {
        // Starts in LOADING with no query and an empty product list; every other field comes from
        // the caller.
        fun loading(
            title: String,
            searchHint: String,
            merchant: Merchant,
            threshold: ThresholdProgressBarUiState?,
            upsellDestinationUrl: String?,
            tabs: TabsUiState?,
        ) = UpsellProductsUiState(
            title = title,
            searchHint = searchHint,
            query = null,
            products = emptyList(),
            state = UpsellProductsState.LOADING,
            merchant = merchant,
            tabs = tabs,
            upsellDestinationUrl = upsellDestinationUrl,
            threshold = threshold,
        )
    }
}
