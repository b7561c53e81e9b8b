/*
 * Parcelable holder for the product, cart item and merchant ids of a redirect, converted to and
 * from the domain ProductRedirectInfo.
 */
package com.velvaren.syvazo.parcelabledomain.product.outlet

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.outlet.ProductRedirectInfo
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductRedirectInfo(
    val pclProductId: PCLProductId,
    val pclCartItemId: PCLCartItemId,
    val pclMerchantId: PCLMerchantId
) : Parcelable {
    /**
     * All three ids are required here, unlike the nullable merchant id in PCLProductOutletItems.
     */
    constructor(info: ProductRedirectInfo) : this(
        pclProductId = PCLProductId(info.productId),
        pclCartItemId = PCLCartItemId(info.cartItemId),
        pclMerchantId = PCLMerchantId(info.merchantId)
    )

    /**
     * Unwraps each id back to its domain type, reversing the secondary constructor.
     */
    fun toProductRedirectInfo() = ProductRedirectInfo(
        productId = pclProductId.toDomain(),
        cartItemId = pclCartItemId.toCartItemId(),
        merchantId = pclMerchantId.toDomain()
    )
}
