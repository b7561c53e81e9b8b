/*
 * Bundles a product with one of its other offers and that offer's position.
 */
package com.velvaren.syvazo.product.model

import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.product.Product

data class OtherOfferClickData(
    val product: Product,
    val offer: OtherOffer,
    val position: Int
)
