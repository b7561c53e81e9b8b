package com.velvaren.syvazo.cartstate.model

import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart

/**
 * The mini cart as its holder knows it: not loaded yet, or the items of the last loaded mini cart.
 */
sealed interface MiniCartState : CartState {
    object NotLoaded : MiniCartState

    data class Loaded(val cart: MiniCart) : MiniCartState
}
