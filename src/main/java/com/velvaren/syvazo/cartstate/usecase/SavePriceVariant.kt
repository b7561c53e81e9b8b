/*
 * Persists a cart price variant under one fixed key, storing the type's name as a string.
 */
package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.CartPriceVariantType
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class SavePriceVariant(
    private val persistence: PlatformPersistentStateDao,
) {
    fun store(type: CartPriceVariantType) {
        // Each store overwrites whatever value was saved before under the same key.
        persistence.putString(CART_PRICE_VARIANT, type.name)
    }

    companion object {
        private const val CART_PRICE_VARIANT = "CART_PRICE_VARIANT"
    }
}
