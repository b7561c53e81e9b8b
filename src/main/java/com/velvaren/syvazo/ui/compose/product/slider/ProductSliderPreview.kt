/*
 * Supplies sample product data for Compose previews as a single provider value: a list of twenty
 * vertical product states. The first item is a fully described laptop with a ribbon, and items 2
 * to 20 are generated from their index. All items share the same image, price and rating. The
 * ribbon, price and rating helpers build a fresh but identical object on each call.
 */
package com.velvaren.syvazo.ui.compose.product.slider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.product.ProductAverageRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductRatingUiState
import com.velvaren.syvazo.ui.compose.product.ProductVerticalUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import java.math.BigDecimal

public class ProductSliderPreview : PreviewParameterProvider<List<ProductVerticalUiState>> {

    /**
     * The first product plus indices 2..20 (19 items) gives 20 entries, whose ids run from
     * product-1 to product-20 without gaps.
     */
    private val products: List<ProductVerticalUiState> =
        listOf(firstProduct()) + (2..20).map { product(it) }

    /**
     * The sequence has a single element, so a preview using this provider renders once with the
     * whole list.
     */
    override val values: Sequence<List<ProductVerticalUiState>> = sequenceOf(products)

    private fun ribbon(): RibbonUiState {
        return RibbonUiState(ColorEntity(ColorName.CONTENT_INFO), "Megacena".toLabel(), Color(android.R.color.white))
    }

    private fun price(): ProductPriceUiState {
        return ProductPriceUiState("99,99 z\u0142".toLabel(), PriceType.VELVAREN_COM, Color.BLACK, retailPricesDescription = emptyList())
    }

    private fun rating(): ProductRatingUiState {
        return ProductAverageRatingUiState(BigDecimal("4.5"), true, 128)
    }

    fun firstProduct(): ProductVerticalUiState {
        val productId = ProductId("product-1")
        val cartItemId = CartItemId("cart-item-1")
        val ribbons: List<RibbonUiState> = listOf(ribbon())
        val priceUiState = price()
        val ratingUiState = rating()
        return ProductVerticalUiState(productId, false, null, "https://cdn.example/c/product-image.jpg", ribbons, "Apple MacBook Air M1/16GB/256/Mac OS Gold MGND3ZE/A/R1", "Apple", ratingUiState, cartItemId, priceUiState, false)
    }

    fun product(index: Int): ProductVerticalUiState {
        // Only every third index gets a ribbon: 3, 6, 9 and so on up to 18, which is six generated
        // products.
        return ProductVerticalUiState(ProductId("product-" + index), false, null, "https://cdn.example/c/product-image.jpg", if (index % 3 == 0) listOf(ribbon()) else emptyList(), "Product title " + index, "Author " + index, rating(), CartItemId("cart-item-" + index), price(), false)
    }
}
