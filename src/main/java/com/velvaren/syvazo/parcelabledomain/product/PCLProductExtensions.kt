package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductExtension
import com.velvaren.syvazo.domain.product.ProductExtensions
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of ProductExtensions; the list itself is carried as-is, without a wrapper per
 * element.
 */
@Parcelize
data class PCLProductExtensions(
    val list: List<ProductExtension>,
) : Parcelable {

    constructor(productExtensions: ProductExtensions) : this(
        list = productExtensions.list
    )

    fun toDomain() = ProductExtensions(
        list
    )
}
