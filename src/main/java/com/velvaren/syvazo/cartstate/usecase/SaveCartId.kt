package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.annotation.Factory

/**
 * Writes the id of the session's cart to the session cart store; null forgets it.
 */
@Factory
class SaveCartId(
    private val persistence: PlatformPersistentStateDao,
) {
    operator fun invoke(cartId: CartId?) {
        if (cartId == null) {
            persistence.remove(RetrieveCartId.CART_ID)
        } else {
            persistence.putString(RetrieveCartId.CART_ID, cartId.value)
        }
    }
}
