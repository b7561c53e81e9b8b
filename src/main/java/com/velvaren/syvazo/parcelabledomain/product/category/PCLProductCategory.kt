/*
 * Converts a ProductCategory to and from a Parcelable form, handing its id and name to their own
 * parcelable wrappers both ways.
 */
package com.velvaren.syvazo.parcelabledomain.product.category

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.category.ProductCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductCategory(
    val id: PCLProductCategoryId,
    val name: PCLProductCategoryName
) : Parcelable {

    constructor(productCategory: ProductCategory) : this(
        id = PCLProductCategoryId(productCategory.id),
        name = PCLProductCategoryName(productCategory.name)
    )

    fun toProductCategory(): ProductCategory {
        // Each field converts itself back, so the category is built fresh from the parcelled
        // values.
        return ProductCategory(id.toProductCategoryId(), name.toProductCategoryName())
    }
}
