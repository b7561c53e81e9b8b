package com.velvaren.syvazo.purchase.browser.cart.actions.model.option

/**
 * The entries of the cart's edit menu.
 */
enum class EditCartOption {
    ADD_TO_SHOPPING_LIST,
    ADD_ENTIRE_CART_TO_SHOPPING_LIST,
    REMOVE_FROM_CART,
    REMOVE_ENTIRE_CART,
}
