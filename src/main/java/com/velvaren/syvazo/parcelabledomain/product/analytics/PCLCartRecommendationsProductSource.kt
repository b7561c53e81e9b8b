/*
 * Makes the cart recommendations product source parcelable by holding its cart id in the
 * parcelable cart id wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.product.analytics

import com.velvaren.syvazo.domain.product.analytics.CartRecommendationsProductSource
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCartId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartRecommendationsProductSource(
    val pclCartId: PCLCartId
) : PCLProductSource() {

    /**
     * Lets callers build this straight from a domain CartId, which is wrapped before storing.
     */
    constructor(cartId: CartId) : this(PCLCartId(cartId))

    override fun toDomain(): CartRecommendationsProductSource {
        return CartRecommendationsProductSource(cartId = pclCartId.toCartId())
    }
}
