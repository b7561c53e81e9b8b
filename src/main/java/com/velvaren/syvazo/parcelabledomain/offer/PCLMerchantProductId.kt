/*
 * Parcelable pairing of a product id and a merchant id that mirrors MerchantProductId. Each half
 * is converted by its own wrapper type in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.offer

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLMerchantProductId(
    val pclProductId: PCLProductId,
    val pclMerchantId: PCLMerchantId
) : Parcelable {
    constructor(merchantProductId: MerchantProductId) : this(
        pclProductId = PCLProductId(merchantProductId.productId),
        pclMerchantId = PCLMerchantId(merchantProductId.merchantId)
    )

    /**
     * Both ids are non-null in this class, so neither conversion has a missing-value case to
     * handle.
     */
    fun toDomain(): MerchantProductId {
        return MerchantProductId(
            productId = pclProductId.toDomain(),
            merchantId = pclMerchantId.toDomain()
        )
    }
}
