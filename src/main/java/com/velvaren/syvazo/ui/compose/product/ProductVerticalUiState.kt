/*
 * Holds the display state of one product card, adding a cart item id, a price and an in-cart flag
 * to the shared product fields; being a data class, it is compared and copied by its constructor
 * values.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState

@Immutable
data class ProductVerticalUiState(
    override val productId: ProductId,
    override val isSponsored: Boolean,
    override val sponsoredAdInfo: SponsoredAdInfo?,
    override val image: String,
    override val ribbons: List<*>,
    override val title: String,
    override val creators: String? = null,
    override val rating: ProductRatingUiState? = null,
    val cartItemId: CartItemId,
    val price: ProductPriceUiState,
    val isInCart: Boolean = false
) : ProductItemUiState {
    /**
     * Computed on every read from isSponsored, so it never disagrees with that flag and takes no
     * part in equals or copy.
     */
    override val isActive: Boolean get() = isSponsored
}
