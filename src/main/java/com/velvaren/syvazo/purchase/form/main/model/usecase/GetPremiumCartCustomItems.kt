package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription
import com.velvaren.syvazo.cartstate.usecase.RetrieveSubscriptionVariant
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem

/**
 * The custom items the checkout must keep in the cart: the subscription variant just chosen on the
 * variants sheet (once), else the one chosen in the loaded cart, if any.
 */
class GetPremiumCartCustomItems(
    private val cartState: CartStateProxy,
    private val extractSelectedSubscription: ExtractSelectedSubscription,
    private val retrieveSubscriptionVariant: RetrieveSubscriptionVariant,
) {
    fun getCustomItems(): List<CartCustomItem> =
        listOfNotNull(
            retrieveSubscriptionVariant.take()?.let { CartCustomItem(it) }
                ?: cartState.getMainCartState()?.cart?.let(extractSelectedSubscription::extractSelectedCustomItem)
        )
}
