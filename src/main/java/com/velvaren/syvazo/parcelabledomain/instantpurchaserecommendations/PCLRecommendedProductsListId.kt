/*
 * Wraps the string id of a recommendation list so it can travel in a Parcel. The secondary
 * constructor and toRecommendedProductsListId copy value unchanged between this wrapper and the
 * domain id.
 */
package com.velvaren.syvazo.parcelabledomain.instantpurchaserecommendations

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsListId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLRecommendedProductsListId(
    val value: String
) : Parcelable {
    constructor(productsListId: RecommendedProductsListId) : this(
        value = productsListId.value
    )

    fun toRecommendedProductsListId() = RecommendedProductsListId(
        value = value
    )
}
