/*
 * Parcelable form of one order summary item: product id, title, count, total price and creators,
 * with each non-primitive field held in its own parcelable wrapper. The secondary constructor
 * wraps a StoreOrderItem field by field, and toStoreOrderItem unwraps them, so the two must change
 * together when a field is added.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco.cart.summary

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.cart.summary.StoreOrderItem
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.store.msco.PCLProductGoldId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLStoreOrderItem(
    val pclProductId: PCLProductGoldId,
    val pclProductTitle: PCLProductTitle,
    val itemCount: Int,
    val pclProductTotalPrice: PCLProductPrice,
    val pclCreators: PCLProductCreators,
) : Parcelable {

    /**
     * The domain totalItemPrice lands in pclProductTotalPrice. itemCount is copied with no range
     * check, so a zero or negative count passes through.
     */
    constructor(storeOrderItem: StoreOrderItem): this(
        pclProductId = PCLProductGoldId(storeOrderItem.productId),
        pclProductTitle = PCLProductTitle(storeOrderItem.title),
        itemCount = storeOrderItem.itemCount,
        pclProductTotalPrice = PCLProductPrice(storeOrderItem.totalItemPrice),
        pclCreators = PCLProductCreators(storeOrderItem.creators)
    )

    fun toStoreOrderItem(): StoreOrderItem =
        StoreOrderItem(
            productId = pclProductId.toProductGoldId(),
            title = pclProductTitle.toProductTitle(),
            itemCount = itemCount,
            totalItemPrice = pclProductTotalPrice.toDomain(),
            creators = pclCreators.toProductCreators()
        )

}
