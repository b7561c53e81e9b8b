/*
 * Clears the stored cart id by saving null through SaveCartId.
 */
package com.velvaren.syvazo.cartstate.usecase

import org.koin.core.annotation.Factory

@Factory
class ClearCartId(
    private val saveCartId: SaveCartId
) {

    fun clear() {
        saveCartId(null)
    }
}
