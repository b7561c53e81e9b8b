/*
 * Pairs a cart operation result with optional details of any types.
 */
package com.velvaren.syvazo.purchase.browser.favourites.model

import com.velvaren.syvazo.domain.purchase.cart.CartOperationResult

data class WishlistOperationResult(
    val details: Pair<*, *>?,
    val result: CartOperationResult<*>
)
