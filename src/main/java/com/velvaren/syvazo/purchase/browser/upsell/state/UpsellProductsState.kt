package com.velvaren.syvazo.purchase.browser.upsell.state

/** Which body the upsell sheet shows below its search bar: loading, the products, or the error. */
enum class UpsellProductsState {
    LOADING,
    SUCCESS,
    ERROR,
}
