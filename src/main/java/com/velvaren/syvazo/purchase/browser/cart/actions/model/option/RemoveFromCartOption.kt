package com.velvaren.syvazo.purchase.browser.cart.actions.model.option

/**
 * Which lines a bulk removal takes out of the cart.
 */
enum class RemoveFromCartOption {
    REMOVE_SELECTED,
    REMOVE_NOT_SELECTED,
    REMOVE_NOT_AVAILABLE,
    REMOVE_ALL,
}
