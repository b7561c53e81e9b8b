package com.velvaren.syvazo.event

/**
 * Place from which a product was added to the cart. Each constant logs as [value].
 */
enum class AEAddToCartSource(val value: String) {
    LISTING("listing"),
    RECO_CART("reco_cart")
}
