/*
 * Pairs a product id with a cart item id in Parcelable form, each in its own wrapper, and converts
 * the pair from the domain purchase ids and back.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.ProductPurchaseIds
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductPurchaseIds(
    val pclProductId: PCLProductId,
    val pclCartItemId: PCLCartItemId
) : Parcelable {
    constructor(purchaseIds: ProductPurchaseIds): this(
        PCLProductId(purchaseIds.productId),
        PCLCartItemId(purchaseIds.cartItemId)
    )

    fun toDomain(): ProductPurchaseIds =
        ProductPurchaseIds(pclProductId.toDomain(), pclCartItemId.toCartItemId())
}
