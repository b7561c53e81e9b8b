/*
 * Groups a list of suggested cart products under one header string.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

data class CartSuggestedProductSection(
    val header: String,
    val products: List<CartSuggestedProduct>
)
