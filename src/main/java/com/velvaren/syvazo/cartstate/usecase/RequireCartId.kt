package com.velvaren.syvazo.cartstate.usecase

import com.velvaren.syvazo.domain.purchase.cart.CartId
import org.koin.core.annotation.Factory

/**
 * The session's cart id for calls that change the cart; throws while no cart was made.
 */
@Factory
class RequireCartId(
    private val retrieveCartId: RetrieveCartId,
) {
    operator fun invoke(): CartId = checkNotNull(retrieveCartId()) { "No cart id saved" }
}
