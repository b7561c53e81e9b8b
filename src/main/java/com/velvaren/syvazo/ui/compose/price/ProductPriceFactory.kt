/*
 * Maps a domain ProductPrice to ProductPriceUiState, turning its money values and markup strings
 * into labels while the caller supplies color and ribbon.
 */
package com.velvaren.syvazo.ui.compose.price

import com.velvaren.syvazo.common.extension.toPriceLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import org.koin.core.annotation.Factory

@Factory
class ProductPriceFactory() {
    /**
     * Always sets decreaseDecimalPriceFont; a null secondaryMoney leaves retailPrice null.
     */
    fun create(
        source: ProductPrice,
        color: Color? = null,
        ribbon: RibbonUiState? = null
    ) = ProductPriceUiState(
        currentPrice = source.money.toPriceLabel(),
        currentPriceType = source.priceType,
        currentPriceColor = color,
        ribbon = ribbon,
        retailPrice = source.secondaryMoney?.toPriceLabel(),
        retailPricesDescription = mapRetailDescriptions(source),
        decreaseDecimalPriceFont = true
    )
    /**
     * Null markupStrings give null rather than an empty list.
     */
    private fun mapRetailDescriptions(source: ProductPrice): List<Label>? =
        source.markupStrings?.map { it.toLabel() }
}
