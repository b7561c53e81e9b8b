package com.velvaren.syvazo.domain.purchase.cart.analytics

/** Whether a cart product was selected for purchase or unselected, for analytics. */
enum class CartProductSelection {
    ADD,
    REMOVE
}
