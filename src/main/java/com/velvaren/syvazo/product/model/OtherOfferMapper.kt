/*
 * Turns a product and a list position into click data for the offer found there.
 */
package com.velvaren.syvazo.product.model

import com.velvaren.syvazo.domain.product.Product
import org.koin.core.annotation.Factory

@Factory
class OtherOfferMapper {
    fun map(
        product: Product,
        position: Int
    ): OtherOfferClickData? {
        // Yields null whenever the lookup at position gives null, so callers must handle no click
        // data.
        return product.otherOffers[position]?.let { offer ->
            OtherOfferClickData(product, offer, position)
        }
    }
}
