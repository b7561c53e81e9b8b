/*
 * Feeds Compose previews two price states built through the real factory, differing only in price
 * type, so previews show the labels the app itself produces.
 */
package com.velvaren.syvazo.ui.compose.price

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import java.math.BigDecimal

class ProductPricePreview : PreviewParameterProvider<ProductPriceUiState> {
    private val factory = ProductPriceFactory()
    /**
     * Built at construction, which works because factory is declared above and so is initialized
     * first; moving it below this property would leave it null here.
     */
    override val values: Sequence<ProductPriceUiState> = sequenceOf(
        velvarenComState(),
        premiumState(),
    )

    private fun currentPrice() = Money.of(BigDecimal(10.99))
    private fun retailPrice() = Money.of(BigDecimal(21.9))

    private fun velvarenComState() = factory.create(
        source = ProductPrice(
            money = currentPrice(),
            priceType = PriceType.VELVAREN_COM,
            secondaryMoney = retailPrice()
        )
    )

    private fun premiumState() = factory.create(
        source = ProductPrice(
            money = currentPrice(),
            priceType = PriceType.PREMIUM,
            secondaryMoney = retailPrice()
        )
    )
}
