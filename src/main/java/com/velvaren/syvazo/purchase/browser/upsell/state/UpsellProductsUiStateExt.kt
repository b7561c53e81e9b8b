/*
 * Wraps an UpsellProductsUiState in a MutableStateFlow and changes it through small setters. Each
 * setter goes through update, which reruns its copy if another writer changed the value in
 * between, so concurrent calls keep each other's changes. The status setters change only the
 * status field, while the product, query, tab and threshold setters leave the status alone.
 * setSuccess is the one setter that changes status and data together.
 */
package com.velvaren.syvazo.purchase.browser.upsell.state

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.extension.replaceWhen
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.threshold.ThresholdProgressBarUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun UpsellProductsUiState.toStateFlow(): MutableStateFlow<UpsellProductsUiState> =
    MutableStateFlow(this)

/**
 * The cast is unchecked, so T is not verified at runtime; the value is an empty map from emptyMap.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Map<*, *>> emptyStateFlow() = MutableStateFlow(emptyMap<Any?, Any?>() as T)

/**
 * Only the status changes; products and merchant from an earlier success stay in the state.
 */
internal fun MutableStateFlow<UpsellProductsUiState>.setError() = update { uiState ->
    uiState.copy(
        state = UpsellProductsState.ERROR,
    )
}

/**
 * Products already shown stay in place while the status goes back to LOADING.
 */
internal fun MutableStateFlow<UpsellProductsUiState>.setLoading() = update { uiState ->
    uiState.copy(
        state = UpsellProductsState.LOADING,
    )
}

// Throws NoSuchElementException when no product has the given cart item.
internal fun MutableStateFlow<UpsellProductsUiState>.setItemLoading(item: CartItemId) = update { uiState ->
    uiState.copy(
        products = uiState.products.replaceWhen(
            newItem = uiState.products.first { it.cartItemId == item }.copy(isInCart = true),
            predicate = { state -> state.cartItemId == item },
        ),
    )
}

// Throws NoSuchElementException when no product has the given cart item.
internal fun MutableStateFlow<UpsellProductsUiState>.clearItemLoading(item: CartItemId) = update { uiState ->
    uiState.copy(
        products = uiState.products.replaceWhen(
            newItem = uiState.products.first { it.cartItemId == item }.copy(isInCart = false),
            predicate = { state -> state.cartItemId == item },
        ),
    )
}

/**
 * Replaces merchant and products together and marks SUCCESS; query, tabs and threshold are kept.
 */
internal fun MutableStateFlow<UpsellProductsUiState>.setSuccess(
    merchant: Merchant,
    value: List<ProductVerticalUiState>,
) = update { uiState ->
    uiState.copy(
        state = UpsellProductsState.SUCCESS,
        merchant = merchant,
        products = value,
    )
}

/**
 * A null query clears it, and toTextFieldState then shows an empty field.
 */
internal fun MutableStateFlow<UpsellProductsUiState>.setQuery(query: String?) = update { state ->
    state.copy(query = query)
}

// Leaves the state unchanged when there are no tabs.
internal fun MutableStateFlow<UpsellProductsUiState>.selectTab(
    index: Int,
    searchHint: String?,
) = update { uiState ->
    val tabs = uiState.tabs
    // A null hint keeps the current one: selectTab(1, null) moves the selection but leaves the
    // hint unchanged.
    if (tabs != null) {
        uiState.copy(
            searchHint = searchHint ?: uiState.searchHint,
            tabs = tabs.selectTab(index),
        )
    } else {
        uiState
    }
}


/**
 * Passing null removes the threshold from the state.
 */
internal fun MutableStateFlow<UpsellProductsUiState>.setThreshold(threshold: ThresholdProgressBarUiState?) =
    update { uiState ->
        uiState.copy(
            threshold = threshold,
        )
    }
