package com.velvaren.syvazo.event

/**
 * Change of the cart in a Hadoop cart event.
 */
enum class AECartEventType {
    ADD_TO_CART,
    REMOVE_FROM_CART
}
