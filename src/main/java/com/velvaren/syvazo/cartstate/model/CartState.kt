package com.velvaren.syvazo.cartstate.model

/**
 * What a cart holder knows about its cart: nothing yet, or a loaded cart.
 */
interface CartState
