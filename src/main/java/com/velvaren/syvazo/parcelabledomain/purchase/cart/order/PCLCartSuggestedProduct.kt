package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartSuggestedProduct
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductRating
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLCartItemId
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, in declaration order. A field added to
 * CartSuggestedProduct is therefore lost across a Parcel unless it is also declared here and
 * handled in both conversions.
 */
@Parcelize
data class PCLCartSuggestedProduct(
    val pclId: PCLProductId,
    val pclCartItemId: PCLCartItemId,
    val pclTitle: PCLProductTitle,
    val subtitle: String,
    val pclCreators: PCLProductCreators,
    val pclImageUrl: PCLImageUrl,
    val pclCategoryHierarchy: PCLProductCategoryHierarchy,
    val pclProductPrice: PCLProductPrice,
    val pclMerchantId: PCLMerchantId,
    val pclProductRating: PCLProductRating,
    val pclDiscount: PCLMoney?,
    val deliveryPromise: String?,
) : Parcelable {
    /**
     * Only discount and deliveryPromise may be null, and a missing value stays null rather than
     * being replaced with a default. Every other field is required and wrapped in its PCL type,
     * except subtitle, which stays a plain String.
     */
    constructor(product: CartSuggestedProduct) : this(
        pclId = PCLProductId(product.id),
        pclCartItemId = PCLCartItemId(product.cartItemId),
        pclTitle = PCLProductTitle(product.title),
        subtitle = product.subtitle,
        pclCreators = PCLProductCreators(product.creators),
        pclImageUrl = PCLImageUrl(product.imageUrl),
        pclCategoryHierarchy = PCLProductCategoryHierarchy(product.categoryHierarchy),
        pclProductPrice = PCLProductPrice(product.productPrice),
        pclMerchantId = PCLMerchantId(product.merchantId),
        pclProductRating = PCLProductRating(product.rating),
        pclDiscount = product.discount?.let { PCLMoney(it) },
        deliveryPromise = product.deliveryPromise,
    )

    /**
     * Mirrors the secondary constructor field by field, unwrapping each PCL type and passing the
     * nullable discount through with a safe call.
     */
    fun toDomain(): CartSuggestedProduct {
        return CartSuggestedProduct(
            id = pclId.toDomain(),
            cartItemId = pclCartItemId.toCartItemId(),
            title = pclTitle.toProductTitle(),
            subtitle = subtitle,
            creators = pclCreators.toProductCreators(),
            imageUrl = pclImageUrl.toImageUrl(),
            categoryHierarchy = pclCategoryHierarchy.toProductCategoryHierarchy(),
            productPrice = pclProductPrice.toDomain(),
            merchantId = pclMerchantId.toDomain(),
            rating = pclProductRating.toDomain(),
            discount = pclDiscount?.toMoney(),
            deliveryPromise = deliveryPromise,
        )
    }
}
