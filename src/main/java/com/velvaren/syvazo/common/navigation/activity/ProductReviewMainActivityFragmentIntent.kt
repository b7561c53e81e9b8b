/*
 * Parcelable target that stores a product id as PCLProductId so that @Parcelize can write it.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReviewMainActivityFragmentIntent(
    private val pclProductId: PCLProductId,
) : MainActivityFragmentIntent(), Parcelable {

    constructor(productId: ProductId) : this(
        pclProductId = PCLProductId(productId)
    )

    val productId: ProductId = pclProductId.toDomain()
}
