package com.velvaren.syvazo.product.view.viewentity

/**
 * What the product page's click-and-collect row offers for the chosen store.
 */
enum class ClickAndCollectState {
    CHECK_AVAILABILITY,
    RESERVE_IN_STORE,
    CHECK_IN_OTHER_STORE,
    DISPLAY_AS_ADD_TO_CART,
}
