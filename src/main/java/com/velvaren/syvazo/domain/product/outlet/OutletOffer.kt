package com.velvaren.syvazo.domain.product.outlet

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.OtherOffer
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.price.ProductPrice

/**
 * An outlet offer of a product: its price, the seller's offer, the product's state and its
 * title, the condition it is filtered under and how it is delivered.
 */
data class OutletOffer(
    val price: ProductPrice,
    val offer: OtherOffer,
    val status: ProductStatus,
    val productStatusTitle: MarkupString,
    val filterType: OutletFilterType,
    val outletDeliveryDetails: OutletOfferDeliveryDetails?,
)
