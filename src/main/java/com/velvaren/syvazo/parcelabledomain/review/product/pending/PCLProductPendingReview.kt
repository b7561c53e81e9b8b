package com.velvaren.syvazo.parcelabledomain.review.product.pending

import android.os.Parcelable
import com.velvaren.syvazo.domain.review.product.pending.ProductPendingReview
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductPendingReview(
    val pclProductId: PCLProductId,
    val pclTitle: PCLProductTitle,
    val pclCreators: PCLProductCreators,
    val pclImageUrl: PCLImageUrl,
    val pclCategories: PCLProductCategoryHierarchy
) : Parcelable {

    /**
     * Parcelize writes only primary-constructor properties, so this constructor is only a
     * conversion path and adds no parcelled state.
     */
    constructor(review: ProductPendingReview) : this(
        PCLProductId(review.id),
        PCLProductTitle(review.title),
        PCLProductCreators(review.creators),
        PCLImageUrl(review.imageUrl),
        PCLProductCategoryHierarchy(review.categories)
    )

    /**
     * Arguments are positional, so they must stay in the domain constructor's parameter order.
     */
    fun toDomain() = ProductPendingReview(
        pclProductId.toDomain(),
        pclTitle.toProductTitle(),
        pclCreators.toProductCreators(),
        pclImageUrl.toImageUrl(),
        pclCategories.toProductCategoryHierarchy()
    )
}
