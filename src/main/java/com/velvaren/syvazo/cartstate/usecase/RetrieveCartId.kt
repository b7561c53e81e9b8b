package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import org.koin.core.annotation.Factory

/**
 * Reads the id of the session's cart from the session cart store; null while no cart was made.
 */
@Factory
class RetrieveCartId(
    private val persistence: PlatformPersistentStateDao,
) {
    operator fun invoke(): CartId? = persistence.getString(CART_ID)?.let(::CartId)

    companion object {
        const val CART_ID = "CART_ID"
    }
}
