package com.velvaren.syvazo.purchase.browser.common.entity

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartSummary
import com.velvaren.syvazo.domain.purchase.cart.CartSummaryItem
import com.velvaren.syvazo.purchase.browser.main.composable.CartBrowserSummaryUiState
import com.velvaren.syvazo.purchase.browser.main.composable.CartSummaryDetailsUiState
import com.velvaren.syvazo.purchase.browser.main.composable.CartSummaryItemUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

/**
 * The cart screen's summary of a cart: the total to pay, the cheapest delivery on top of it (free
 * when it costs nothing), whether any line is selected to go on with, the installment calculator
 * flag, and the shop's summary lines with the total before discounts as its details (none without).
 */
class CartBrowserSummaryFactory {

    fun createSummary(cart: Cart): CartBrowserSummaryUiState {
        val delivery = cart.totalCartDeliveryMinCost
        val isDeliveryFree = delivery == null || delivery.amount.signum() == 0
        return CartBrowserSummaryUiState(
            totalCartPrice = cart.totalCartCost?.toLabel(),
            totalDeliveryMinCost = if (delivery == null || isDeliveryFree) {
                Label.of(R.string.cart_summary_delivery_free)
            } else {
                Label.of(R.string.cart_summary_delivery_from, delivery.toDisplayString())
            },
            isDeliveryFree = isDeliveryFree,
            ribbon = null,
            areProductsSelected = cart.allItems.any { it.isSelected },
            isProcessing = false,
            isInstallmentCalculatorVisible = cart.isInstallmentCalculatorVisible,
            details = cart.summary?.let(::createDetails),
        )
    }

    private fun createDetails(summary: CartSummary) = CartSummaryDetailsUiState(
        systemPointsBanner = null,
        items = summary.items.map(::createItem),
        nonDiscountedTotalCartValue = summary.total?.toLabel(),
    )

    private fun createItem(item: CartSummaryItem): CartSummaryItemUiState = CartSummaryItemUiState(
        title = MarkupTextUiState.from(item.title.toLabel()),
        value = MarkupTextUiState.from(item.value.toLabel()),
        children = item.items?.map(::createItem),
    )
}
