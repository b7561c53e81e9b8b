package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of ProductId, holding the same id string.
 */
@Parcelize
data class PCLProductId(
    val id: String
) : Parcelable {

    constructor(productId: ProductId) : this(
        id = productId.value
    )

    fun toDomain() = ProductId(
        id
    )
}
