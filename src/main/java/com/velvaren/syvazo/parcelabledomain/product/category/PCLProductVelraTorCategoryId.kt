package com.velvaren.syvazo.parcelabledomain.product.category

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable form of ProductVelraTorCategoryId. Only the id string is stored, and converting
 * back constructs a new domain object from it.
 */
@Parcelize
data class PCLProductVelraTorCategoryId(
    val id: String
) : Parcelable {

    fun toProductVelraTorCategoryId(): ProductVelraTorCategoryId {
        return ProductVelraTorCategoryId(id)
    }

    companion object {
        /** The id is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(categoryId: ProductVelraTorCategoryId) = PCLProductVelraTorCategoryId(id = categoryId.value)
    }
}
