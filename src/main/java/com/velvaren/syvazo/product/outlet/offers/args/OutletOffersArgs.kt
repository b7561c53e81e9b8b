/*
 * Passes a product id and a cart item id as Parcelable navigation arguments.
 */
package com.velvaren.syvazo.product.outlet.offers.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class OutletOffersArgs(
    private val pclProductId: PCLProductId,
    private val pclCartItemId: PCLCartItemId
) : Parcelable {

    /**
     * Only the private PCL wrappers are written to the parcel by Parcelize, so these domain values
     * are rebuilt from them on every construction, including after unparcelling.
     */
    val productId: ProductId = pclProductId.toDomain()

    val cartItemId: CartItemId = pclCartItemId.toCartItemId()

    /**
     * Lets callers pass domain ids directly by wrapping them in their PCL forms.
     */
    constructor(productId: ProductId, cartItemId: CartItemId) : this(
        pclProductId = PCLProductId(productId),
        pclCartItemId = PCLCartItemId(cartItemId)
    )
}
