/*
 * Parcelable form of a StoreProductCategory, holding its id and name in parcelable wrappers; the
 * secondary constructor builds them from the domain object and toStoreProductCategory rebuilds it.
 */
package com.velvaren.syvazo.parcelabledomain.store.msco

import android.os.Parcelable
import com.velvaren.syvazo.domain.store.msco.StoreProductCategory
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryId
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryName
import kotlinx.parcelize.Parcelize

/**
 * As a plain class, two instances with equal fields are not equal under ==.
 */
@Parcelize
class PCLStoreProductCategory(
    val pclProductCategoryId: PCLProductCategoryId,
    val pclProductCategoryName: PCLProductCategoryName
) : Parcelable {

    constructor(productCategory: StoreProductCategory) : this(
        pclProductCategoryId = PCLProductCategoryId(productCategory.id),
        pclProductCategoryName = PCLProductCategoryName(productCategory.name)
    )

    fun toStoreProductCategory() = StoreProductCategory(
        id = this.pclProductCategoryId.toProductCategoryId(),
        name = this.pclProductCategoryName.toProductCategoryName()
    )
}
