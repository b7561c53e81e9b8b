package com.velvaren.syvazo.ui.components.recommendations

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ProductAverageRatingViewEntity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * One recommended product in a horizontal list: its cart offer, picture, texts, price and rating,
 * whether it is in the cart, and what a tap on it or on its cart button does.
 */
data class RecommendedProductUiState(
    val cartItemId: CartItemId,
    val thumbnail: ImageUrl,
    val title: Label,
    val creators: Label,
    val price: ProductPriceViewEntity,
    val averageRating: ProductAverageRatingViewEntity,
    val onAddToCartClickAction: () -> Unit,
    val isInCart: Boolean,
    val onProductClick: () -> Unit,
) : RecyclableViewEntity
