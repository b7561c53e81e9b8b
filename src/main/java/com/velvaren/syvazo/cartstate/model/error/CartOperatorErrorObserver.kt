package com.velvaren.syvazo.cartstate.model.error

import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Factory

/**
 * Gives a screen the refused cart operations that happened in the background.
 */
@Factory
class CartOperatorErrorObserver(
    private val cartOperationErrorNotifier: CartOperationErrorNotifier,
) {
    fun observe(): Flow<CartOperationErrorEvent> = cartOperationErrorNotifier.flow
}
