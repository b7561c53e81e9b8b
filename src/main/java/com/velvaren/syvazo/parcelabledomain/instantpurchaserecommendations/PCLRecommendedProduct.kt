/*
 * Carries one recommended product across a Parcel by holding each domain field in its Parcelable
 * wrapper. The secondary constructor builds it from a domain RecommendedProduct, and
 * toRecommendedProduct rebuilds the domain object. PCLRecommendedProducts calls both for every
 * item in its list. Only subtitle is kept as a raw String and is passed through unchanged both
 * ways.
 */
package com.velvaren.syvazo.parcelabledomain.instantpurchaserecommendations

import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductRating
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLRecommendedProduct(
    val pclId: PCLProductId,
    val pclCartItemId: PCLCartItemId,
    val pclMerchantId: PCLMerchantId,
    val pclTitle: PCLProductTitle,
    val subtitle: String,
    val pclCreators: PCLProductCreators,
    val pclImage: PCLImageUrl,
    val pclPrice: PCLProductPrice,
    val pclMainCategory: PCLProductCategory,
    val pclCategories: PCLProductCategoryHierarchy,
    val pclProductRating: PCLProductRating
) : Parcelable {

    /**
     * Domain and stored names differ in places: productId becomes pclId, image becomes pclImage
     * and rating becomes pclProductRating.
     */
    constructor(product: RecommendedProduct) : this(
        pclId = PCLProductId(product.productId),
        pclCartItemId = PCLCartItemId(product.cartItemId),
        pclMerchantId = PCLMerchantId(product.merchantId),
        pclTitle = PCLProductTitle(product.title),
        subtitle = product.subtitle,
        pclCreators = PCLProductCreators(product.creators),
        pclImage = PCLImageUrl(product.image),
        pclPrice = PCLProductPrice(product.price),
        pclMainCategory = PCLProductCategory(product.mainCategory),
        pclCategories = PCLProductCategoryHierarchy(product.categories),
        pclProductRating = PCLProductRating(product.rating)
    )

    fun toRecommendedProduct() = RecommendedProduct(
        productId = pclId.toDomain(),
        cartItemId = pclCartItemId.toCartItemId(),
        merchantId = pclMerchantId.toDomain(),
        title = pclTitle.toProductTitle(),
        subtitle = subtitle,
        creators = pclCreators.toProductCreators(),
        mainCategory = pclMainCategory.toProductCategory(),
        categories = pclCategories.toProductCategoryHierarchy(),
        image = pclImage.toImageUrl(),
        price = pclPrice.toDomain(),
        rating = pclProductRating.toDomain()
    )
}
