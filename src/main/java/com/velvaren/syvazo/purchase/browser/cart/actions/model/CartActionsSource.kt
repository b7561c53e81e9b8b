package com.velvaren.syvazo.purchase.browser.cart.actions.model

/**
 * Where the cart actions sheet was opened from: the cart's menu or the sign-in prompt.
 */
enum class CartActionsSource {
    CART,
    LOGIN,
}
