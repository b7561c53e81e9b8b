/*
 * Builds fake vertical product tiles for previews. Each field is either fixed or derived from the
 * list index, so the tiles differ only in id, title and sponsored flag.
 */
package com.velvaren.syvazo.ui.compose.slider.common.preview

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.product.ProductAverageRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState

/**
 * With the default count of 5, indices 0 to 4 give the ids preview-0 to preview-4, and only index
 * 0 is sponsored. The product id and the cart item id share the same string for each index. A
 * count of 0 yields an empty list, and a negative count makes List throw.
 */
internal fun sampleProducts(count: Int = 5): List<ProductVerticalUiState> = List(count) { index ->
    ProductVerticalUiState(
        productId = ProductId("preview-$index"),
        isSponsored = index == 0,
        sponsoredAdInfo = null,
        image = "https://media.example/preview-product.jpg",
        ribbons = emptyList<Any>(),
        title = "Preview product $index",
        creators = null,
        rating = ProductAverageRatingUiState(value = "4.8".toBigDecimal(), count = 100, showCount = true),
        price = ProductPriceUiState(
            currentPrice = Label.of("99,99 zł"),
            currentPriceType = PriceType.VELVAREN_COM,
        ),
        cartItemId = CartItemId("preview-$index"),
    )
}
