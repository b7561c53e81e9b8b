/*
 * Parcelable form of a whole recommendation list, holding its id, its items, its type and a markup
 * title. Both conversions map the list element by element through PCLRecommendedProduct. This
 * keeps item order, and an empty list stays empty.
 */
package com.velvaren.syvazo.parcelabledomain.instantpurchaserecommendations

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProducts
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLRecommendedProducts(
    val pclProductsListId: PCLRecommendedProductsListId,
    val pclProducts: List<PCLRecommendedProduct>,
    val type: RecommendedProductsType,
    val pclTitle: PCLMarkupString
) : Parcelable {
    /**
     * type is stored as the domain RecommendedProductsType itself rather than a wrapper, so
     * Parcelize must be able to write that type directly.
     */
    constructor(recommendedProducts: RecommendedProducts) : this(
        pclProductsListId = PCLRecommendedProductsListId(recommendedProducts.listId),
        pclProducts = recommendedProducts.products.map(::PCLRecommendedProduct),
        type = recommendedProducts.type,
        pclTitle = PCLMarkupString(recommendedProducts.title)
    )

    fun toRecommendedProducts() = RecommendedProducts(
        listId = pclProductsListId.toRecommendedProductsListId(),
        products = pclProducts.map(PCLRecommendedProduct::toRecommendedProduct),
        type = type,
        title = pclTitle.toMarkupString()
    )
}
