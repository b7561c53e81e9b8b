/*
 * Builds the volume pricing entity for a product's current offer, pairing the offer's pricing
 * tiers with the quantity of that offer already in the cart, read from CartStateProxy by the
 * offer's cart item id.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.product.view.viewentity.VolumePricingsViewEntity

import org.koin.core.annotation.Factory

@Factory
class VolumePricingFactory(private val cartState: CartStateProxy) {
    fun buildVolumePricings(
        product: Product,
        onAddToCartClick: (Product, Int) -> Unit
    ): VolumePricingsViewEntity? {
        // Without a current offer or its volume pricings no entity is built.
        val offer = product.currentOffer ?: return null
        val pricings = offer.volumePricings ?: return null
        val offerQuantity = cartState.getMiniItemQuantity(offer.cartItemId)

        return VolumePricingsViewEntity(
            pricings = pricings,
            offerQuantity = offerQuantity,
            onAddToCartClick = onAddToCartClick
        )
    }
}
