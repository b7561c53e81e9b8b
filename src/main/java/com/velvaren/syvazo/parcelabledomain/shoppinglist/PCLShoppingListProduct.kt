package com.velvaren.syvazo.parcelabledomain.shoppinglist

import android.os.Parcelable
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.offer.PCLCurrentOffer
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductProfit
import com.velvaren.syvazo.parcelabledomain.product.PCLProductRating
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSubtitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLShoppingListProduct(
    val pclProductId: PCLProductId,
    val pclTitle: PCLProductTitle,
    val pclSubtitle: PCLProductSubtitle?,
    val pclProductImage: PCLImageUrl,
    val pclCreators: PCLProductCreators,
    val pclCurrentOffer: PCLCurrentOffer?,
    val priceRibbon: PriceRibbon?,
    val pclMainCategory: PCLProductCategory?,
    val pclAdditionalProfits: List<PCLProductProfit>,
    val pclProductRating: PCLProductRating?,
) : Parcelable {

    /**
     * Nullable domain fields stay null rather than being wrapped. additionalProfits keeps its
     * order and length, so an empty list gives an empty list. priceRibbon is stored as the domain
     * value itself, with no wrapper.
     */
    constructor(product: ShoppingListProduct) : this(
        PCLProductId(product.productId),
        PCLProductTitle(product.title),
        product.subtitle?.let { PCLProductSubtitle(it) },
        PCLImageUrl(product.image),
        PCLProductCreators(product.creators),
        product.currentOffer?.let(::PCLCurrentOffer),
        product.priceRibbon,
        product.mainCategory?.let(::PCLProductCategory),
        product.additionalProfits.map { PCLProductProfit.fromDomain(it) },
        product.rating?.let(::PCLProductRating)
    )

    /**
     * Arguments are passed by position, in the same order as in the constructor above; each null
     * wrapper maps back to a null domain field.
     */
    fun toDomain(): ShoppingListProduct = ShoppingListProduct(
        pclProductId.toDomain(),
        pclTitle.toProductTitle(),
        pclSubtitle?.toProductSubtitle(),
        pclProductImage.toImageUrl(),
        pclCreators.toProductCreators(),
        pclCurrentOffer?.toDomain(),
        priceRibbon,
        pclMainCategory?.toProductCategory(),
        pclAdditionalProfits.map(PCLProductProfit::toDomain),
        pclProductRating?.toDomain()
    )
}
