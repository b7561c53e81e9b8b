package com.velvaren.syvazo.parcelabledomain.product.category

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import kotlinx.parcelize.Parcelize

/**
 * Carries a ProductCategoryName across parcels as its raw string; toProductCategoryName rebuilds
 * the domain value.
 */
@Parcelize
data class PCLProductCategoryName(val value: String) : Parcelable {

    constructor(productCategoryName: ProductCategoryName) : this(productCategoryName.value)

    fun toProductCategoryName(): ProductCategoryName {
        return ProductCategoryName(value)
    }
}
