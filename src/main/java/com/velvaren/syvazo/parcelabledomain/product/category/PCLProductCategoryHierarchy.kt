/*
 * Makes a ProductCategoryHierarchy parcelable by holding its categories as a list of
 * PCLProductCategory, converting one element at a time in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.product.category

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductCategoryHierarchy(
    val pclCategoryList: List<PCLProductCategory>
) : Parcelable {

    /**
     * map keeps the category order, and an empty hierarchy yields an empty list.
     */
    constructor(productCategoryHierarchy: ProductCategoryHierarchy) : this(
        pclCategoryList = productCategoryHierarchy.category.map { PCLProductCategory(it) }
    )

    fun toProductCategoryHierarchy(): ProductCategoryHierarchy {
        return ProductCategoryHierarchy(pclCategoryList.map { it.toProductCategory() })
    }
}
