/*
 * Defines the events the upsell products screen can send, as a closed set so a handler can match
 * them exhaustively. Most cases carry what the handler needs, such as a cart item id, a tab index,
 * a destination URL or sponsored ad info.
 */
package com.velvaren.syvazo.purchase.browser.upsell.viewmodel

import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

sealed interface UpsellProductsAction {

    data object LoadUpsellProducts : UpsellProductsAction

    data object RetryClick : UpsellProductsAction

    data class ShowAllClick(val destinationUrl: String?) : UpsellProductsAction

    data class QueryChange(val input: String?) : UpsellProductsAction {

        /**
         * Gives the input only when it has at least three characters. Null or shorter input gives
         * null, so "ab" yields null and "abc" yields "abc".
         */
        val validInput: String?
            get() = input
                ?.takeIf { it.length >= 3 }
                ?.takeIf { it.isNotEmpty() }

        companion object {
            /**
             * A query change with no input, whose validInput is therefore null.
             */
            val empty: QueryChange = QueryChange(input = null)
        }
    }

    data class TabClick(val index: Int) : UpsellProductsAction

    data class ItemClick(val product: ProductVerticalUiState) : UpsellProductsAction

    data class AddToCartClick(val itemId: CartItemId) : UpsellProductsAction

    data class RemoveFromCartClick(val itemId: CartItemId) : UpsellProductsAction

    data class SponsoredClick(val adInfo: SponsoredAdInfo) : UpsellProductsAction
}
