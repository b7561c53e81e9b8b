package com.velvaren.syvazo.parcelabledomain.product.category

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable wrapper that holds only the raw string of a ProductCategoryId; toProductCategoryId
 * rebuilds it.
 */
@Parcelize
data class PCLProductCategoryId(val value: String) : Parcelable {

    fun toProductCategoryId(): ProductCategoryId {
        return ProductCategoryId(value)
    }

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(productCategoryId: ProductCategoryId) = PCLProductCategoryId(productCategoryId.value)
    }
}
