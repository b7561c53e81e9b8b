package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state

/** Where the available delivery methods sheet stands: loading, loaded or failed. */
enum class AvailableDeliveryInfoState {
    LOADING,
    SUCCESS,
    ERROR,
}
