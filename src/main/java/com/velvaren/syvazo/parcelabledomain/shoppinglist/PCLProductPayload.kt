package com.velvaren.syvazo.parcelabledomain.shoppinglist

import android.os.Parcelable
import com.velvaren.syvazo.domain.shoppinglist.ProductPayload
import com.velvaren.syvazo.parcelabledomain.analytics.PCLBasicProductDetails
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductPayload(
    val pclProductId: PCLProductId,
    val pclShoppingListItemEvent: PCLBasicProductDetails,
) : Parcelable {

    constructor(productPayload: ProductPayload) : this(
        PCLProductId(productPayload.productId),
        PCLBasicProductDetails(productPayload.basicProductDetails)
    )

    /**
     * Rebuilds the domain payload field by field; the details wrapper is unwrapped with
     * toBasicProductDetails.
     */
    fun toDomain(): ProductPayload = ProductPayload(
        pclProductId.toDomain(),
        pclShoppingListItemEvent.toBasicProductDetails()
    )
}
