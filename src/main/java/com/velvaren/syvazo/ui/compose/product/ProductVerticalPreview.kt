/*
 * Supplies sample ProductVerticalUiState values to Compose previews through the
 * PreviewParameterProvider values sequence. sampleUiState builds one complete state from the small
 * sample functions for id, cart item, ribbon, price, name and rating. The two exposed states are
 * identical except for isSponsored.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

class ProductVerticalPreview : PreviewParameterProvider<ProductVerticalUiState> {

    /**
     * sequenceOf receives already-built states, so both are created once when the provider is
     * constructed. With two entries, a preview that uses this provider renders once per state.
     */
    private val states = sequenceOf(
        defaultState(),
        discountedState(),
    )

    override val values: Sequence<ProductVerticalUiState>
        get() = states

    fun defaultState() = sampleUiState()

    /**
     * copy keeps every field of the base sample and changes only isSponsored to true.
     */
    fun discountedState() = sampleUiState().copy(
        isSponsored = true,
    )

    fun sampleUiState(): ProductVerticalUiState {
        val productId = sampleProductId()
        val cartItemId = sampleCartItemId()
        // ribbons expects a list, so the single sample ribbon is wrapped in a one-element list.
        val ribbonUiState = listOf(sampleRibbonState())
        val priceState = samplePriceState()
        val productName = sampleProductName()
        val longProductName = sampleLongProductName()
        val ratingState = sampleRatingState()
        // title receives sampleProductName and creators receives sampleLongProductName. The
        // sponsored flag is false with no ad info, and the item starts outside the cart.
        return ProductVerticalUiState(
            productId = productId,
            isSponsored = false,
            sponsoredAdInfo = null,
            image = "https://...",
            ribbons = ribbonUiState,
            title = productName,
            creators = longProductName,
            rating = ratingState,
            cartItemId = cartItemId,
            price = priceState,
            isInCart = false,
        )
    }

    fun sampleProductId(): ProductId {
        val productId = "example-sku"
        return ProductId(productId)
    }

    fun sampleCartItemId()
            : CartItemId {
        return CartItemId("example-cart-item-id")
    }

    fun sampleRibbonState(): RibbonUiState {
        return RibbonUiState(
            ColorEntity(ColorName.CONTENT_INFO),
            "Megacena".toLabel(),
            Color(android.R.color.white),
        )
    }

    fun sampleProductName(): String {
        return "Apple MacBook Air M1/16GB/256/Mac OS Gold MGND3ZE/A/R1"
    }

    fun sampleLongProductName(): String {
        return "Apple d\u0142uga nazwa jest wykropkowana"
    }

    fun samplePriceState()
            : ProductPriceUiState {
        // retailPricesDescription holds two labels parsed by Label.fromMarkup. Each source string
        // wraps its segments in paired bracket tokens that are passed to the parser exactly as
        // written.
        return ProductPriceUiState(
            currentPrice = "99 999,99 z\u0142".toLabel(),
            currentPriceType = PriceType.VELVAREN_COM,
            currentPriceColor = Color.defaultColor(),
            retailPricesDescription = listOf(
                Label.fromMarkup("[CONTENT_PRIMARY][s]8859,90 z\u0142[s][CONTENT_PRIMARY] [CONTENT_ACCENT](-25%)[CONTENT_ACCENT] [CONTENT_SECONDARDY]najni\u017csza cena[CONTENT_SECONDARDY]"),
                Label.fromMarkup("[CONTENT_PRIMARY][s]8859,90 z\u0142[s][CONTENT_PRIMARY] [CONTENT_ACCENT](-25%)[CONTENT_ACCENT] [CONTENT_SECONDARDY]cena regularna[CONTENT_SECONDARDY]"),
            )
        )
    }

    /**
     * Returns the ProductAverageRatingUiState subtype through the ProductRatingUiState return
     * type. The value "4.9" is parsed into a BigDecimal, and showCount is true with a count of 43.
     */
    fun sampleRatingState(): ProductRatingUiState {
        return ProductAverageRatingUiState(
            value = "4.9".toBigDecimal(),
            showCount = true,
            count = 43,
        )
    }
}
