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

    fun toProductCategoryName(): ProductCategoryName {
        return ProductCategoryName(value)
    }

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(productCategoryName: ProductCategoryName) = PCLProductCategoryName(productCategoryName.value)
    }
}
