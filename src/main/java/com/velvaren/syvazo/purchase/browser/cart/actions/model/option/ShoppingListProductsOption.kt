package com.velvaren.syvazo.purchase.browser.cart.actions.model.option

/**
 * Which cart products go to a shopping list: the selected ones or the whole cart.
 */
enum class ShoppingListProductsOption {
    SELECTED_PRODUCTS,
    ENTIRE_CART,
}
