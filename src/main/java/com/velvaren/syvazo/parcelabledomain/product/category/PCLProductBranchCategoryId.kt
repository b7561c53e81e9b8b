/*
 * Carries a ProductBranchCategoryId through Android parcels by holding its partner and category
 * strings as plain fields.
 */
package com.velvaren.syvazo.parcelabledomain.product.category

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.category.ProductBranchCategoryId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductBranchCategoryId(
    val partnerId: String,
    val categoryId: String
) : Parcelable {

    constructor(branchCategoryId: ProductBranchCategoryId) : this(
        partnerId = branchCategoryId.partnerId,
        categoryId = branchCategoryId.categoryId
    )

    /**
     * Builds a new domain id from the stored strings on each call, rather than returning the
     * original object.
     */
    fun toProductBranchCategoryId(): ProductBranchCategoryId {
        return ProductBranchCategoryId(partnerId, categoryId)
    }
}
