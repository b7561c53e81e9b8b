/*
 * Feeds the card preview three states that differ only in whether a ribbon and retail-price data
 * are present. The ribbon and the retail description labels are built once in the companion and
 * shared by every state that uses them. createState varies the product id by index and nulls out
 * the optional parts through takeIf, so the same title, image and current price appear in every
 * variant.
 */
package com.velvaren.syvazo.ui.compose.product.horizontal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.velvaren.syvazo.common.extension.labelOf
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

class ProductHorizontalSmallPreview : PreviewParameterProvider<ProductHorizontalSmallUiState> {
    companion object {

        /**
         * One ribbon instance is reused by each state created with withRibbon = true.
         */
        private val ribbon = RibbonUiState(
            backgroundColor = ColorEntity(
                name = ColorName.CONTENT_PREMIUM
            ),
            text = labelOf("PREMIUM"),
            textColor = Color.onPremium()
        )

        /**
         * These labels are attached only when withRetail is true, and every such state gets this
         * same two-entry list.
         */
        private val retailLabels = listOf(
            Label.fromMarkup("[CONTENT_PRIMARY][s]8859,90 zł[s][CONTENT_PRIMARY] [CONTENT_ACCENT](-25%)" +
                "[CONTENT_ACCENT] [CONTENT_SECONDARDY]najniższa cena[CONTENT_SECONDARDY]"),
            Label.fromMarkup("[CONTENT_PRIMARY][s]8859,90 zł[s][CONTENT_PRIMARY] [CONTENT_ACCENT](-25%)" +
                "[CONTENT_ACCENT] [CONTENT_SECONDARDY]cena regularna[CONTENT_SECONDARDY]")
        )
    }

    /**
     * The order runs from ribbon plus retail, to ribbon only, to neither; no state has retail data
     * without a ribbon. For index 2, the null ribbon makes the card's default showRibbon false.
     */
    override val values = sequenceOf(
        createState(0, withRibbon = true, withRetail = true),
        createState(1, withRibbon = true, withRetail = false),
        createState(2, withRibbon = false, withRetail = false)
    )

    /**
     * takeIf returns the value when the flag is true and null otherwise. For example, withRetail =
     * false leaves both retailPrice and retailPricesDescription null.
     */
    private fun createState(index: Int, withRibbon: Boolean, withRetail: Boolean) =
        ProductHorizontalSmallUiState(
            productId = ProductId("preview-$index"),
            image = ImageUrl("https://media.example/preview/product-image.jpg"),
            title = labelOf("Na Dobre, Na Niedobre, Na Litość Boską / Wisława"),
            price = ProductPriceUiState(
                currentPrice = labelOf("99 999,99 zł"),
                currentPriceType = PriceType.VELVAREN_COM,
                ribbon = ribbon.takeIf { withRibbon },
                retailPrice = labelOf("39,99 zł").takeIf { withRetail },
                retailPricesDescription = retailLabels.takeIf { withRetail }
            )
        )
}
