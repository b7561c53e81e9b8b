/*
 * Builds sample post-purchase product states for Compose previews: a poster that cannot be added
 * to the cart, the same poster already added, and a two-unit laptop with a return badge. Every
 * sample gets its price from one helper, so all share the same price type and the smaller decimal
 * font.
 */
package com.velvaren.syvazo.ui.compose.product.postpurchase

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState

internal class ProductPostPurchasePreview : PreviewParameterProvider<ProductPostPurchaseUiState> {

    private fun createPosterState(): ProductPostPurchaseUiState =
        ProductPostPurchaseUiState(
            imageUrl = "https://images.example/c/na-dobre-na-niedobre-b-iext174231212.jpg",
            title = "Na Dobre, Na Niedobre, Na Litość Boską / Wisława Szymborska / Plakat B2",
            subtitle = "Wisława Szymborska",
            caption = "Okładka miękka",
            quantity = "Sztuk: 1",
            price = createPrice("30,00 zł"),
            isAddToCartPossible = false,
        )

    /**
     * Subtitle and caption stay null, so this sample previews a row without them; it reuses the
     * poster's image URL.
     */
    private fun createMacBookState(): ProductPostPurchaseUiState =
        ProductPostPurchaseUiState(
            imageUrl = "https://images.example/c/na-dobre-na-niedobre-b-iext174231212.jpg",
            title = "Apple MacBook Air M1 Gold",
            quantity = "Sztuk: 2",
            price = createPrice("5 999,00 zł"),
            badge = "zwrot",
        )

    private fun createPrice(value: String): ProductPriceUiState =
        ProductPriceUiState(
            currentPrice = Label.fromString(value),
            currentPriceType = PriceType.VELVAREN_COM,
            decreaseDecimalPriceFont = true,
        )

    /**
     * The variants are made with copy, so only the cart flags differ from the base states.
     * OrderProductListPreview reads this sequence by index, so its order and its size of three
     * matter.
     */
    override val values = sequenceOf(
        createPosterState(),
        createPosterState().copy(
            isAddedToCart = true,
            isAddToCartPossible = true,
        ),
        createMacBookState().copy(
            isAddedToCart = false,
            isAddToCartPossible = true,
        ),
    )
}
