package com.velvaren.syvazo.cartstate.usecase.main

import com.velvaren.syvazo.cartstate.model.LoadedCartState
import com.velvaren.syvazo.cartstate.model.cart.MainCartHolder
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Factory

/**
 * The loaded cart as it changes; null while none is loaded.
 */
@Factory
class ObserveCartState(
    private val holder: MainCartHolder,
) {
    operator fun invoke(): Flow<LoadedCartState?> = holder.observe()
}
