package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.LoadedCartState
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import org.koin.core.annotation.Factory

/**
 * The cart last loaded for the cart screen, or null while none is loaded.
 */
@Factory
class CurrentLoadedCartState(
    private val holder: MainCartHolder,
) {
    operator fun invoke(): LoadedCartState? = holder.getState()
}
