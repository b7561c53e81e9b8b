/*
 * Holds the data needed to show one recommended product in instant purchase, together with whether
 * it is already in the cart. The secondary constructor builds it from a domain RecommendedProduct.
 * When the cart changes, copy can update isInCart and keep the other fields.
 */
package com.velvaren.syvazo.instantpurchase.model

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProduct
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

data class InstantPurchaseRecommendedProduct(
    val id: ProductId,
    val cartItemId: CartItemId,
    val title: ProductTitle,
    val subtitle: String,
    val creators: ProductCreators,
    val image: ImageUrl,
    val price: ProductPrice,
    val rating: ProductRating,
    val isInCart: Boolean
) {

    /**
     * Copies each field from the recommendation, renaming productId to id. isInCart comes from the
     * caller, not from the recommendation, so the caller must check the cart state before building
     * it.
     */
    constructor(
        recommended: RecommendedProduct,
        isInCart: Boolean
    ) : this(
        id = recommended.productId,
        cartItemId = recommended.cartItemId,
        title = recommended.title,
        subtitle = recommended.subtitle,
        creators = recommended.creators,
        image = recommended.image,
        price = recommended.price,
        rating = recommended.rating,
        isInCart = isInCart
    )

}
