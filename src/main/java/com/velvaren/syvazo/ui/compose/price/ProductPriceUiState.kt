/*
 * Holds what a price view renders: a required current price label and type, plus optional color,
 * ribbon, retail price and descriptions, each null when absent.
 */
package com.velvaren.syvazo.ui.compose.price

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState

/**
 * decreaseDecimalPriceFont defaults to false, though ProductPriceFactory always sets it true.
 */
@Immutable
data class ProductPriceUiState(
    val currentPrice: Label,
    val currentPriceType: PriceType,
    val currentPriceColor: Color? = null,
    val ribbon: RibbonUiState? = null,
    val retailPrice: Label? = null,
    val retailPricesDescription: List<Label>? = null,
    val decreaseDecimalPriceFont: Boolean = false
)
