package com.velvaren.syvazo.event

/**
 * Screen on which a product was added to or removed from the cart.
 */
enum class AECartEventContext {
    CART,
    PRODUCT,
    SEARCH
}
